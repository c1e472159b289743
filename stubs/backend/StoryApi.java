/*
 * Handles the story routes over the shared in-memory State: register maps each HTTP method and
 * path template to a handler, and the handlers read and change the "stories" list along with the
 * user, store and order objects they refer to. Posting a story stores its picture paths, raises
 * the store's story_count and, when the story is linked to the poster's own order, credits points
 * to that user. Deleting a story lowers the count and unlinks the order. Each like or unlike
 * recounts the store's story_liked_count across all of its stories. postJson shapes a story or a
 * comment for the asking user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static backend.State.array;
import static backend.State.str;

/**
 * Part of the stand-in for the app's REST server: store stories (posts about a store, with
 * pictures), their likes, comments (with replies) and reports. Stories are kept in the seed list
 * "stories"; the pictures sent are kept by name. Answers follow Story, Comment and
 * ResponseStoryResult.
 */
final class StoryApi {

    private final State state;

    StoryApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "stories", this::stories);
        server.route("POST", "stories", this::post);
        server.route("DELETE", "stories/{story_identifier}", this::delete);
        server.route("POST", "stories/{story_identifier}/like", request -> like(request, true));
        server.route("DELETE", "stories/{story_identifier}/like", request -> like(request, false));
        server.route("POST", "stories/{story_identifier}/report", this::report);
        server.route("GET", "stories/{story_identifier}/comments", this::comments);
        server.route("POST", "stories/{story_identifier}/comments", this::comment);
        server.route("DELETE", "stories/{story_identifier}/comments/{comment_identifier}", this::deleteComment);
        server.route("POST", "stories/{story_identifier}/comments/{comment_identifier}/report", this::report);
    }

    private JsonObject story(String id) {
        JsonObject story = State.byId(state.list("stories"), id);
        if (story == null) throw BackendServer.ApiError.of(404, "STORY_NOT_FOUND", "no story " + id);
        return story;
    }

    /** Story / Comment as the app reads them, for the one asking (like_it). */
    private JsonObject postJson(JsonObject post, JsonObject viewer, boolean withComments) {
        JsonObject answer = new JsonObject();
        State.copy(post, answer, "identifier", "kind", "author_identifier", "contents", "created_date", "modified_date");
        JsonObject author = state.users.get(str(post, "author_identifier"));
        answer.addProperty("author_nickname", author == null ? "" : str(author, "nickname"));
        answer.addProperty("author_profile_media", author == null ? null : str(author, "profile_media"));
        JsonArray likes = array(post, "likes");
        answer.addProperty("like_count", likes.size());
        answer.addProperty("like_it", viewer != null && likes.contains(new JsonPrimitive(str(viewer, "identifier"))));
        JsonArray comments = new JsonArray();
        for (JsonElement comment : array(post, "comments")) comments.add(postJson(comment.getAsJsonObject(), viewer, true));
        if (post.has("media_list")) {
            answer.addProperty("comment_count", comments.size());
            answer.add("media_list", array(post, "media_list").deepCopy());
        }
        answer.add("comments", withComments ? comments : new JsonArray());
        return answer;
    }

    // StoreService.getStoreStories, Api.getStories: newest first, of a store, an author or with the words asked for.
    private Object stories(BackendServer.Request request) {
        JsonObject viewer = state.optionalUser(request);
        String storeId = request.query("store_identifier");
        String authorId = request.query("user_identifier");
        String query = request.query("query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.list("stories")) {
            JsonObject story = element.getAsJsonObject();
            if (storeId != null && !storeId.equals(str(story, "store_identifier"))) continue;
            if (authorId != null && !authorId.equals(str(story, "author_identifier"))) continue;
            if (query != null && !query.isBlank() && !String.valueOf(str(story, "contents")).contains(query.trim())) continue;
            found.add(story);
        }
        State.newestFirst(found, "created_date");
        JsonArray answer = new JsonArray();
        for (JsonElement story : State.page(found, request.intQuery("page"), request.intQuery("limit"), 20)) {
            answer.add(postJson(story.getAsJsonObject(), viewer, false));
        }
        return answer;
    }

    // StoreService.postStory: contents, store, optional order, kind and the pictures (file1, file2, …).
    private Object post(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject store = state.store(request.field("store_uuid"));
        String contents = request.field("contents");
        if (contents == null || contents.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "contents is required");
        String orderId = request.field("order_uuid");
        JsonObject order = orderId == null ? null : state.order(orderId);
        if (order != null && !str(user, "identifier").equals(str(order, "user_identifier"))) {
            throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's order");
        }
        String id = State.newId();
        JsonArray media = new JsonArray();
        for (int index = 1; request.field("file" + index) != null; index++) {
            media.add("stories/" + id + "/" + request.field("file" + index));
        }
        String now = State.nowDate();
        JsonObject story = new JsonObject();
        story.addProperty("identifier", id);
        story.addProperty("kind", request.intField("kind") == null ? 0 : request.intField("kind"));
        story.addProperty("store_identifier", str(store, "identifier"));
        story.addProperty("order_identifier", orderId);
        story.addProperty("author_identifier", str(user, "identifier"));
        story.addProperty("contents", contents);
        story.add("media_list", media);
        story.add("likes", new JsonArray());
        story.add("comments", new JsonArray());
        story.addProperty("created_date", now);
        story.addProperty("modified_date", now);
        state.list("stories").add(story);
        store.addProperty("story_count", State.integer(store, "story_count", 0) + 1);
        if (order != null) {
            // the points the app announces for it (OrderExtension.getExpectedPoint): the order's price times its rate,
            // none once two days have passed on a first story (PASSED_SAVING_DATE)
            order.addProperty("story_identifier", id);
            boolean passed = State.bool(order, "is_write_first_story")
                    && java.time.Duration.between(State.parseDate(str(order, "created_date")), java.time.Instant.now()).toDays() >= 2;
            int points = passed ? 0 : (int) Math.floor(State.integer(order, "price", 0) * (float) State.number(order, "passorder_point_rate", 0));
            user.addProperty("passorder_point", State.integer(user, "passorder_point", 0) + points);
            RewardApi.recordPoint(user, null, points, RewardApi.ACCUMULATE_ORDER, "스토리 작성", orderId);
        }
        int written = 0;
        for (JsonElement element : state.list("stories")) {
            if (str(user, "identifier").equals(str(element.getAsJsonObject(), "author_identifier"))) written++;
        }
        request.status = 201;
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "created");
        answer.addProperty("count_receipt", written);
        return answer;
    }

    // Api.deleteStory: the author removes the story.
    private Object delete(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject story = story(request.path("story_identifier"));
        if (!str(user, "identifier").equals(str(story, "author_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's story");
        state.list("stories").remove(story);
        JsonObject order = str(story, "order_identifier") == null ? null : state.orders.get(str(story, "order_identifier"));
        if (order != null) order.remove("story_identifier");
        JsonObject store = state.stores.get(str(story, "store_identifier"));
        if (store != null) store.addProperty("story_count", Math.max(0, State.integer(store, "story_count", 0) - 1));
        return AuthApi.msg("deleted", 200);
    }

    // StoreService.postStoryLike, Api.likeStory / dislikeStory
    private Object like(BackendServer.Request request, boolean like) {
        JsonObject user = state.requireUser(request);
        JsonObject story = story(request.path("story_identifier"));
        JsonArray likes = State.entries(story, "likes");
        JsonPrimitive id = new JsonPrimitive(str(user, "identifier"));
        likes.remove(id);
        if (like) likes.add(id);
        JsonObject store = state.stores.get(str(story, "store_identifier"));
        if (store != null) {
            int liked = 0;
            for (JsonElement element : state.list("stories")) {
                if (str(store, "identifier").equals(str(element.getAsJsonObject(), "store_identifier"))) liked += array(element.getAsJsonObject(), "likes").size();
            }
            store.addProperty("story_liked_count", liked);
        }
        return AuthApi.msg(like ? "liked" : "unliked", 200);
    }

    // Api.reportStory / reportComment: the reason is kept with the story or comment.
    private Object report(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject story = story(request.path("story_identifier"));
        JsonObject target = story;
        if (request.path("comment_identifier") != null) target = comment(story, request.path("comment_identifier"));
        JsonObject report = new JsonObject();
        report.addProperty("reporter_identifier", str(user, "identifier"));
        report.addProperty("reason", request.field("reason"));
        report.addProperty("created_date", State.nowDate());
        State.entries(target, "reports").add(report);
        return AuthApi.msg("reported", 200);
    }

    /** A comment or reply of the story, or 404. */
    private static JsonObject comment(JsonObject story, String id) {
        for (JsonElement element : array(story, "comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (id.equals(str(comment, "identifier"))) return comment;
            JsonObject reply = State.byId(array(comment, "comments"), id);
            if (reply != null) return reply;
        }
        throw BackendServer.ApiError.of(404, "COMMENT_NOT_FOUND", "no comment " + id);
    }

    // Api.getComments: oldest first, replies under their comment.
    private Object comments(BackendServer.Request request) {
        JsonObject viewer = state.optionalUser(request);
        JsonArray answer = new JsonArray();
        for (JsonElement comment : array(story(request.path("story_identifier")), "comments")) {
            answer.add(postJson(comment.getAsJsonObject(), viewer, true));
        }
        return answer;
    }

    // Api.postComment: a comment, or a reply when parent_comment_identifier names one.
    private Object comment(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject story = story(request.path("story_identifier"));
        String contents = request.field("contents");
        if (contents == null || contents.isBlank()) throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "contents is required");
        String parentId = request.field("parent_comment_identifier");
        JsonArray into = parentId == null || parentId.isBlank()
                ? State.entries(story, "comments") : State.entries(comment(story, parentId), "comments");
        String now = State.nowDate();
        JsonObject comment = new JsonObject();
        comment.addProperty("identifier", State.newId());
        comment.addProperty("kind", parentId == null || parentId.isBlank() ? 0 : 1);
        comment.addProperty("author_identifier", str(user, "identifier"));
        comment.addProperty("contents", contents);
        comment.add("likes", new JsonArray());
        comment.add("comments", new JsonArray());
        comment.addProperty("created_date", now);
        comment.addProperty("modified_date", now);
        into.add(comment);
        request.status = 201;
        return AuthApi.msg("created", 201);
    }

    // Api.deleteComment: the author removes the comment (and its replies).
    private Object deleteComment(BackendServer.Request request) {
        JsonObject user = state.requireUser(request);
        JsonObject story = story(request.path("story_identifier"));
        JsonObject comment = comment(story, request.path("comment_identifier"));
        if (!str(user, "identifier").equals(str(comment, "author_identifier"))) throw BackendServer.ApiError.of(403, "FORBIDDEN", "not this user's comment");
        if (!array(story, "comments").remove(comment)) {
            for (JsonElement parent : array(story, "comments")) array(parent.getAsJsonObject(), "comments").remove(comment);
        }
        return AuthApi.msg("deleted", 200);
    }
}
