/*
 * Describes one terms item for sign-up: its keys, title, text, whether it is required, the user's
 * agreement, an exposure number and a modified date. Each value is read and written through plain
 * accessors with no checks, so the boxed fields may be null. A separate primitive selection flag
 * starts false and is handled apart from the server values.
 */
package com.ralrarix.domain.serialized.user;

import java.io.Serializable;

public class Agreement implements Serializable {
    // 회원가입시, 회원이 동의한 약관에 대한 키
    private String terms_identifier;
    private String identifier;
    private String title;
    private String contents;
    private Boolean agreement;
    private Boolean is_required;
    private Integer exposure;

    private String modified_date;

    /* --------------------클라이언트에서 사용하는 데이터---------------------*/
    private boolean is_selected;

    public Boolean getAgreement() {
        return agreement;
    }

    public String getContents() {
        return contents;
    }

    public Integer getExposure() {
        return exposure;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * May be null; unboxing it directly in a condition throws NullPointerException.
     */
    public Boolean getIs_required() {
        return is_required;
    }

    public String getModified_date() {
        return modified_date;
    }

    public boolean getSelected() {
        return is_selected;
    }

    public String getTerms_identifier() {
        return terms_identifier;
    }

    public String getTitle() {
        return title;
    }

    public void setAgreement(Boolean agreement) {
        this.agreement = agreement;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setExposure(Integer exposure) {
        this.exposure = exposure;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIs_required(Boolean is_required) {
        this.is_required = is_required;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setSelected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setTerms_identifier(String terms_identifier) {
        this.terms_identifier = terms_identifier;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
