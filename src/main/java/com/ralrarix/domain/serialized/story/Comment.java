/*
 * Holds one comment on a story as plain data: author details, text, like count and flag,
 * timestamps and a list of further Comment objects, so replies can nest to any depth. Each field
 * is read and written through its own accessor pair with no checks or defaults, so any boxed field
 * or reference may be null. The pending flag is transient, so Java serialization skips it and a
 * deserialized Comment comes back with it false.
 */
package com.ralrarix.domain.serialized.story;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {

    private String identifier;

    private Integer kind;

    // 작성자
    private String author_identifier;
    private String author_nickname;
    private String author_profile_media;

    // 작성자가 작성한 댓글
    private String contents;

    // 좋아요 수와 좋아요 여부
    private Integer like_count;
    private Boolean like_it;

    /**
     * Same type as the enclosing class, so each entry can hold its own list in turn; serializing a
     * Comment with Java serialization walks this whole tree.
     */
    private List<Comment> comments;

    private String created_date;
    private String modified_date;
    /**
     * Primitive, so it starts false rather than null, even though its accessors take and return
     * Boolean.
     */
    private transient boolean pending;

    /**
     * Boxes the primitive on the way out, so this never returns null.
     */
    public Boolean getPending() {
        return pending;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
     */
    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    public String getAuthor_identifier() {
        return author_identifier;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getAuthor_profile_media() {
        return author_profile_media;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getContents() {
        return contents;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Integer getKind() {
        return kind;
    }

    public Integer getLike_count() {
        return like_count;
    }

    public Boolean getLike_it() {
        return like_it;
    }

    public String getModified_date() {
        return modified_date;
    }


    public void setAuthor_identifier(String author_identifier) {
        this.author_identifier = author_identifier;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setAuthor_profile_media(String author_profile_media) {
        this.author_profile_media = author_profile_media;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public void setLike_count(Integer like_count) {
        this.like_count = like_count;
    }

    public void setLike_it(Boolean like_it) {
        this.like_it = like_it;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

}
