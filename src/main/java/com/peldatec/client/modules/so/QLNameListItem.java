/*
 * Pairs a display name with a numeric ID, so a list shows the name through toString while callers
 * read the ID back.
 */
package com.peldatec.client.modules.so;

import com.jdc.components.ListItem;

public class QLNameListItem implements ListItem {

      private  String qlName;
      private  int qlID;


     public QLNameListItem(String name, int ID){
         qlName = name;
         qlID = ID;
     }

    public int getID() {
        return qlID;
    }

    public void setID(int i) {

    }

    /**
     * Returns the item itself rather than the name or ID, so whoever reads the value gets both
     * fields.
     */
    public Object getValue() {
        return this;
    }

    public void setValue(Object object) {

    }

    public String toString() {
        return qlName;
    }

}
