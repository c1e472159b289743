/*
 * Serializable record of a notice with text, media names, an Integer status, kind, priority and
 * exposure, dates kept as strings, and popup settings. Every field is boxed or a string, so an
 * unset value reads back as null, with two exceptions. getIdentifier turns null into an empty
 * string, and getMedia prefixes the stored name with the base from
 * S3ImageBaseUrl.INSTANCE.getDefault(). Instances are built with just an identifier, or with
 * identifier, title, contents and exposure, and the rest is filled in through setters.
 */
package com.ralrarix.domain.model.common;

import com.ralrarix.core.common.url.S3ImageBaseUrl;

import java.io.Serializable;

public class Notice implements Serializable {

  private String identifier;
  private String title;
  private String contents;
  private String media;
  private String banner_media;
  private Integer status;
  private Integer kind;
  private Integer priority;
  private Integer exposure;
  private String created_date;
  private String modified_date;
  private String popup_media;
  private Boolean popup_active;

  public Notice(String identifier) {
    this.identifier = identifier;
  }

  public Notice(String identifier, String title, String contents, Integer exposure) {
    this.identifier = identifier;
    this.title = title;
    this.contents = contents;
    this.exposure = exposure;
  }

  /**
   * Null stays null rather than becoming the bare base. Otherwise setMedia("a.png") later yields
   * getDefault() + "a.png", with the base read on each call.
   */
  public String getMedia() {
    if (media == null) {
      return null;
    }
    return S3ImageBaseUrl.INSTANCE.getDefault() + media;
  }

  public String getBanner_media() {
    return banner_media;
  }

  public String getContents() {
    return contents;
  }

  public String getCreated_date() {
    return created_date;
  }

  public Integer getExposure() {
    return exposure;
  }

  /**
   * Callers can compare or concatenate the result without a null check.
   */
  public String getIdentifier() {
    return identifier == null ? "" : identifier;
  }

  public Integer getKind() {
    return kind;
  }

  public String getModified_date() {
    return modified_date;
  }

  public Boolean getPopup_active() {
    return popup_active;
  }

  public String getPopup_media() {
    return popup_media;
  }

  public Integer getPriority() {
    return priority;
  }

  public Integer getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public void setBanner_media(String banner_media) {
    this.banner_media = banner_media;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }

  public void setCreated_date(String created_date) {
    this.created_date = created_date;
  }

  public void setExposure(Integer exposure) {
    this.exposure = exposure;
  }

  public void setMedia(String media) {
    this.media = media;
  }

  public void setModified_date(String modified_date) {
    this.modified_date = modified_date;
  }

  public void setPopup_active(Boolean popup_active) {
    this.popup_active = popup_active;
  }

  public void setPopup_media(String popup_media) {
    this.popup_media = popup_media;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
