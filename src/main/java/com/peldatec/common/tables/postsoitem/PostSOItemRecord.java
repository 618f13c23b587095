package com.peldatec.common.tables.postsoitem;

/**
 * A row of the PostSOItem table, as PostSOItemManager hands it out.
 */
public class PostSOItemRecord extends PostSOItemBaseRecord {
}
