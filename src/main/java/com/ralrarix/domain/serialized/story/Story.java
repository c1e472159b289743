/*
 * Holds one story post with its author, text, media paths, like state, comment count and a list of
 * Comment objects. Apart from the like count and like flag, no field has a setter here, so the
 * other values can only be filled by some route other than these methods. The profile media getter
 * never returns null or an empty string, because it falls back to a fixed default path.
 */
package com.ralrarix.domain.serialized.story;

import java.io.Serializable;
import java.util.List;

public class Story implements Serializable {

    private String identifier;

    private Integer kind;

    // 작성자
    private String author_identifier;
    private String author_nickname;
    private String author_profile_media;

    // 작성자가 작성한 피드
    private String contents;

    // 좋아요 수와 좋아요 여부
    private Integer like_count;
    private Boolean like_it;

    // 댓글 수, 댓글 리스트
    private Integer comment_count;
    private List<Comment> comments;

    // 미디어 데이터
    private List<String> media_list;

    private String created_date;
    private String modified_date;

    public String getAuthor_profile_media() {
        // A blank string of spaces is not empty, so it is returned as is rather than replaced.
        if (author_profile_media == null || author_profile_media.isEmpty())
            return "/default/profile.image";
        return author_profile_media;
    }

    public String getAuthor_identifier() {
        return author_identifier;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public Integer getComment_count() {
        return comment_count;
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

    public List<String> getMedia_list() {
        return media_list;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setLike_count(Integer like_count) {
        this.like_count = like_count;
    }

    public void setLike_it(Boolean like_it) {
        this.like_it = like_it;
    }
}
