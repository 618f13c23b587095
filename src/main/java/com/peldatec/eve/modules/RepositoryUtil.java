package com.peldatec.eve.modules;

/**
 * Base of the repositories of objects that events addressed to them keep up to date.
 */
public abstract class RepositoryUtil {
}
