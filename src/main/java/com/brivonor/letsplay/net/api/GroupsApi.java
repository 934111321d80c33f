/*
 * Builds OkHttp requests for group operations on the app's server: invites, listing and editing
 * groups, membership, admin rights, join requests and subscriptions. Each method assembles a URL
 * from Endpoint, adds a JSON body where one is needed, and hands the request to
 * Api.executeRequest. All methods except the first invite overload and getGroups pass the caller's
 * ServerResponse through. Those two use the Response-returning executeRequest instead and turn an
 * IOException into a logged null. No state is kept between calls; the only field is the log tag.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.GroupMemberSerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Package-private, so only classes in net.api can call it, and every member is static.
 */
class GroupsApi {

  /**
   * Only the Response-returning invite overload uses this tag; getGroups logs under its own
   * literal.
   */
  public static final String TAG = "GroupApi";

  /**
   * Posts an empty body to the invite endpoint and returns the Response for the caller to read. If
   * executeRequest throws IOException, the message is logged and null is returned, so callers must
   * null-check.
   */
  public static Response invite(long id, long userId){
    Request request = new Request.Builder()
        .url(Endpoint.groupInvite(id, userId))
        .post(Api.emptyBody())
        .build();

    Response response;
    try {
      response = Api.executeRequest(request);
    } catch (IOException e) {
      Logger.e(TAG, e.getMessage());
      response = null;
    }

    return response;
  }

  /**
   * Sends the same invite request as the overload above, but the outcome goes to serverResponse
   * instead of being returned.
   */
  public static void invite(long id, long userId, ServerResponse serverResponse){
    Request request = new Request.Builder()
        .url(Endpoint.groupInvite(id, userId))
        .post(Api.emptyBody())
        .build();
    Api.executeRequest(request, serverResponse);
  }

  /**
   * Parses the body as a JSON array of groups only on a 2xx status. It returns null both on a
   * non-2xx status, after logging the body, and on IOException, so null does not tell the two
   * apart.
   */
  public static List<Group> getGroups() {
    Request request = new Request.Builder()
        .url(Endpoint.GROUPS_GET)
        .get()
        .build();

    try {
      Response response = Api.executeRequest(request);
      if (response.isSuccessful()) {
        // string() reads the whole body into memory and can only be called once per response.
        JSON json = new JSON(response.body().string());
        return Group.parseJsonArray(json);
      } else {
        Logger.e("Get GroupsApi Failed", response.body().string());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Creating a group sends only the name, as {"name": name}, in a POST to the collection URL.
   */
  public static void createGroup(String name, ServerResponse response) {
    JsonObject json = new JsonObject();
    json.addProperty("name", name);

    Request request = new Request.Builder()
        .url(Endpoint.GROUPS)
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Sends both the new name and the id in a PUT to the group's own URL. The id goes as a string,
   * so 42 becomes "42", not a JSON number.
   */
  public static void updateGroup(String name, long id, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("name", name);
    json.addProperty("id", Long.toString(id));

    Request request = new Request.Builder()
        .url(Endpoint.group(id))
        .put(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  public static void getGroup(long id, ServerResponse response){
    final Request request = new Request.Builder()
        .url(Endpoint.group(id))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * The id appears twice: in the URL and as a string in the DELETE body.
   */
  public static void removeGroup(long id, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("id", Long.toString(id));

    Request request = new Request.Builder()
        .url(Endpoint.group(id))
        .delete(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Unlike removeGroup, this DELETE has no body; both ids travel in the URL.
   */
  public static void removeGroupMember(long groupId, long memId, ServerResponse response) {
    Request request = new Request.Builder()
        .url(Endpoint.groupRemoveMember(groupId, memId))
        .delete()
        .build();

    Api.executeRequest(request, response);
  }


  /**
   * Wraps the single link in a one-element list so it goes through the same bulk POST as
   * addGroupMembers.
   */
  public static void addGroupMember(long groupId, ContactLink link, ServerResponse response){
    List<ContactLink> links = new ArrayList<>(1);
    links.add(link);
    addGroupMembers(groupId, links, response);
  }

  /**
   * POSTs {"group_id": id, "members": [...]} to the bulk URL, with one object per link. Here
   * group_id is a JSON number, unlike the string id sent by updateGroup.
   */
  public static void addGroupMembers(long id, List<ContactLink> links, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("group_id", id);
    JsonArray members = new JsonArray();

    for (ContactLink link : links){
      JsonObject ids = new JsonObject();
      // Each id that is present becomes its own key, so a link with contact id 5 and no user id
      // gives {"contact_book_item_id":5}. A link with neither id still adds an empty object to the
      // array.
      if (link.getContactId() != null){
        ids.addProperty("contact_book_item_id",link.getContactId());
      }
      if (link.getUserId() != null){
        ids.addProperty("session_id",link.getUserId());
      }
      members.add(ids);
    }

    json.add("members", members);

    Request request = new Request.Builder()
        .url(Endpoint.groupBulk(id))
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Serialises each member with a Gson built from GSON.realmType(GroupMember.class) and
   * GroupMemberSerializer. It PUTs {"members": [...]} to the same bulk URL that addGroupMembers
   * POSTs to, so only the HTTP method tells adding apart from updating.
   */
  public static void updateGroupMembers(long id, List<GroupMember> members, ServerResponse response){
    JsonArray membersJson = new JsonArray();
    Type type = GSON.realmType(GroupMember.class);
    Gson gson = GSON.get(type, new GroupMemberSerializer());

    for (GroupMember member : members) {
      membersJson.add(gson.toJsonTree(member, type));
    }

    JsonObject json = new JsonObject();
    json.add("members", membersJson);

    Request request = new Request.Builder()
        .url(Endpoint.groupBulk(id))
        .put(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Shorthand for setAdmin with the flag fixed to true; removeAdmin below fixes it to false.
   */
  public static void setAdmin(long groupId, long userId, ServerResponse response){
    setAdmin(true, groupId, userId, response);
  }

  public static void removeAdmin(long groupId, long userId, ServerResponse response){
    setAdmin(false, groupId, userId, response);
  }

  /**
   * PUTs {"is_admin": isAdmin} as a JSON boolean to the member URL built from the group id and the
   * target user's id.
   */
  public static void setAdmin(boolean isAdmin, long groupId, long userToSet, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("is_admin", isAdmin);

    Request request = new Request.Builder()
        .url(Endpoint.groupMember(groupId, userToSet))
        .put(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Sends an empty JSON object rather than Api.emptyBody(); cancelRequest sends a DELETE to this
   * same URL.
   */
  public static void requestToJoin(long groupId, ServerResponse response){

    Request request = new Request.Builder()
        .url(Endpoint.groupRequest(groupId))
        .post(Api.getRequestBody(new JsonObject()))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Lists the group's join requests; getMyRequests and getRequestsFor below read narrower
   * endpoints under the same group.
   */
  public static void getRequests(long groupId, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.groupRequests(groupId))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void getMyRequests(long groupId, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.groupRequestsMine(groupId))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void getRequestsFor(long groupId, long userId, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.groupRequestsFor(groupId, userId))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void cancelRequest(long groupId, ServerResponse response){

    Request request = new Request.Builder()
        .url(Endpoint.groupRequest(groupId))
        .delete()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * acceptInvite and declineInvite both POST an empty body; only the endpoint, keyed by id,
   * differs.
   */
  public static void acceptInvite(long id, ServerResponse response){

    Request request = new Request.Builder()
        .url(Endpoint.groupInviteAccept(id))
        .post(Api.emptyBody())
        .build();

    Api.executeRequest(request, response);
  }

  public static void declineInvite(long id, ServerResponse response){

    Request request = new Request.Builder()
        .url(Endpoint.groupInviteDecline(id))
        .post(Api.emptyBody())
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Chooses the URL from the flag, so accept=false posts to groupRequestDecline(groupId,
   * requestId). The body is empty either way.
   */
  public static void respondToRequest(long groupId, long requestId, boolean accept, ServerResponse response){

    Request request = new Request.Builder()
        .url(accept
            ? Endpoint.groupRequestAccept(groupId, requestId)
            : Endpoint.groupRequestDecline(groupId, requestId))
        .post(Api.emptyBody())
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * subscribe and unsubscribe are separate empty-body POSTs to separate endpoints, not one
   * toggling call.
   */
  public static void subscribe(long id, ServerResponse response){

    Request request = new Request.Builder()
        .url(Endpoint.groupSubscribe(id))
        .post(Api.emptyBody())
        .build();

    Api.executeRequest(request, response);
  }

  public static void unsubscribe(long id, ServerResponse response){

    Request request = new Request.Builder()
        .url(Endpoint.groupUnsubscribe(id))
        .post(Api.emptyBody())
        .build();

    Api.executeRequest(request, response);
  }

}
