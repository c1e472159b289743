/*
 * Plain data holder for a banner; contents is the only field with a getter, and the rest are
 * package-private, so only this package can read them.
 */
package com.syledex.mkseo.passorder.model;

public class Banner {
    String identifier;
    String contents;
    Integer kind;
    String media;
    String title;
    Integer priority;
    Integer status;
    String created_date;
    String modified_date;
    String notice_created_date;
    String notice_identifier;
    String notice_media;
    String notice_modified_date;

    public String getContents() {
        return this.contents;
    }

}
