/*
 * Wraps Facebook SDK login, Graph API queries, link sharing and page opening for a single host
 * screen, either an activity or a fragment. The private constructor registers a login callback
 * with the shared LoginManager through its own CallbackManager, and the host must forward activity
 * results to onResult for that callback to fire. After a successful login the token is stored.
 * When a login call has set a LoginCallback, the Facebook id is then sent to the server through
 * updateUser, the returned user is written through DB, and onLogin runs. The stored token and the
 * user wrapper are the state that the permission checks and isLoggedIn read.
 */
package com.brivonor.letsplay.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.registration.RegistrationActivity;
import com.brivonor.letsplay.activity.user.ProfileSettingsActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.db.DB;

import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Facebook
{
	/**
	 * Read permission names passed to the login calls; getAll adds photo access to the default
	 * set.
	 */
	public static class Permission
	{
		public static String PUBLIC_PROFILE = "public_profile";
		public static String EMAIL = "email";
		public static String USER_BDAY = "user_birthday";
		public static String USER_PHOTOS = "user_photos";

		public static String[] getAll()
		{
			return new String[]{ PUBLIC_PROFILE, EMAIL, USER_BDAY, USER_PHOTOS };
		}

		public static String[] getDefault()
		{
			return new String[]{ PUBLIC_PROFILE, EMAIL, USER_BDAY };
		}
	}

	public interface LoginCallback
	{
		void onLogin();
		void onLoginCancel();
		void onLoginFailure();
	}

	public interface DataCallback
	{
		void onSuccess(JSON data);
		void onFailure(FacebookRequestError error);
	}

	public interface PermissionCallback
	{
		void onPermissionChecked(boolean result);
		void onPermissionCheckFailed(int errorCode);
	}

	/**
	 * Host used for progress dialogs, analytics screen names and starting intents; with the
	 * fragment constructor it is taken from fragment.getActivity() at construction time.
	 */
	private BaseActivity context;
	private Fragment fragment;
	/**
	 * Set only by the activity constructor; loginWithPermissions prefers it over fragment.
	 */
	private Activity activity;
	private UserWrapper user;
	/**
	 * Local id of the user passed in, kept for the analytics event logged after linking.
	 */
	private long userId = 0;
	private LoginCallback loginCallback;

	private final CallbackManager callbackMgr;
	/**
	 * Starts as the SDK's current token and is replaced after each successful login;
	 * hasPermission(String) reads the permission set cached on it.
	 */
	private AccessToken accessToken;

	private Facebook(User user)
	{
		callbackMgr = CallbackManager.Factory.create();
		// Login results forwarded through callbackMgr land here, and each branch reports to
		// loginCallback only when a login call has set one.
		FacebookCallback fbCallback = new FacebookCallback<LoginResult>()
		{
			@Override
			public void onSuccess(LoginResult loginResult)
			{
				Profile.fetchProfileForCurrentAccessToken();
				accessToken = loginResult.getAccessToken();
				if (loginCallback != null)
				{
					// The Facebook user id, not the local one, goes to the server, and onLogin is
					// reported only after that update responds.
					updateUser(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
				}
			}

			@Override
			public void onCancel()
			{
				if (loginCallback != null)
				{
					loginCallback.onLoginCancel();
				}
			}

			@Override
			public void onError(FacebookException exception)
			{
				Bundle bundle = new Bundle();
				bundle.putString("Message", exception.toString());
				// The screen name stays empty when the host is none of the three listed
				// activities, and the error event is still logged.
				String screen = "";
				if (context != null)
				{
					if (context instanceof ProfileSettingsActivity)
					{
						screen = Analytic.Screen.User.PROFILE_SETTINGS;
					}
					else if (context instanceof RegistrationActivity)
					{
						screen = Analytic.Screen.Registration.SOCIAL;
					}
					else if (context instanceof ContactsActivity)
					{
						screen = Analytic.Screen.CONTACTS;
					}
				}
				bundle.putString("Screen", screen);
				Analytics.logEvent(Analytic.Category.ERROR, Analytic.Action.Error.FB_LOGIN, null, bundle);
				if (loginCallback != null)
				{
					loginCallback.onLoginFailure();
				}
			}
		};
		// This ties callbackMgr to the shared LoginManager, so results only arrive when onResult
		// forwards them.
		LoginManager.getInstance().registerCallback(callbackMgr, fbCallback);
		accessToken = AccessToken.getCurrentAccessToken();

		// if user is from Realm db add it as dettach in order to allow updating to Realm db
		if (user.isValid())
		{
			DB.executeTask(db ->
			{
				this.user = new UserWrapper(db.dettach(user));
			});
		}
		else
		{
			this.user = new UserWrapper(user);
		}

		if (user != null)
		{
			userId = user.getId();
		}
	}

	public Facebook(Fragment fragment, User user)
	{
		this(user);
		context = (BaseActivity) fragment.getActivity();
		this.fragment = fragment;
		activity = null;
	}

	public Facebook(BaseActivity context, User user)
	{
		this(user);
		this.context = context;
		activity = context;
		fragment = null;
	}

	private void updateUser(String userId, String token)
	{
		ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.facebook_updating_user));
		User user = new User();
		user.setFacebookId(userId);

		Api.Users.updateUser(user, new ServerResponse()
		{
			@Override
			public void onSuccess(int httpCode, JSON response, Headers headers)
			{
				// Logged with the local id captured at construction, not the id in the server
				// reply.
				Analytics.logEvent(Analytic.Category.USER, Analytic.Action.User.FACEBOOK_LINKED, Long.valueOf(Facebook.this.userId));
				DB.executeTask(db ->
				{
					// The server reply becomes the stored user, with the Facebook id set on it
					// again before it is written and wrapped.
					User user = User.parseJson(response);
					user.setFacebookId(userId);
					Facebook.this.user = new UserWrapper(db.dettach(db.updateUser(user)));
				});
				// If the host is no longer running, both the dialog close and onLogin are skipped,
				// so the caller gets no result.
				if (context != null && context.isRunning())
				{
					context.closeDialog(dialog);
					loginCallback.onLogin();
				}
			}

			@Override
			public void onFailure(int httpCode, JSON response, Headers headers)
			{
				if (context != null && context.isRunning())
				{
					context.closeDialog(dialog);
					loginCallback.onLoginFailure();
				}
			}
		});
	}

	/**
	 * Signs in on the server with the Facebook token alone, and the Facebook id is only attached
	 * to the user parsed from the reply. Unlike updateUser, it closes the dialog and calls back
	 * without checking that the host is running.
	 */
	private void serverFacebookLogin(String facebookUserId, String token)
	{
		ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.facebook_linking_account));

		Api.Auth.facebookLogin(token, new ServerResponse()
		{
			@Override
			public void onSuccess(int httpCode, JSON response, Headers headers)
			{
				context.closeDialog(dialog);
				User user = User.parseJson(response);
				user.setFacebookId(facebookUserId);
				Analytics.logEvent(Analytic.Category.USER, Analytic.Action.User.FACEBOOK_LINKED, Long.valueOf(user.getId()));
				DB.executeTask(db ->
				{
					Facebook.this.user = new UserWrapper(db.dettach(db.updateUser(user)));
				});
				loginCallback.onLogin();
			}

			@Override
			public void onFailure(int httpCode, JSON response, Headers headers)
			{
				context.closeDialog(dialog);
				loginCallback.onLoginFailure();
			}
		});
	}

	/**
	 * Must be called from the host's onActivityResult, or the login callback never runs.
	 */
	public void onResult(int requestCode, int resultCode, Intent data)
	{
		callbackMgr.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns true only when the share dialog can show and object is a BaseActivity or Fragment;
	 * any other object, including null, returns false without showing anything.
	 */
	public boolean shareLink(Object object, String url)
	{
		if (ShareDialog.canShow(ShareLinkContent.class))
		{
			ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
			if (object instanceof BaseActivity)
			{
				ShareDialog.show((BaseActivity) object, content);
			}
			else if (object instanceof Fragment)
			{
				ShareDialog.show((Fragment) object, content);
			}
			else
			{
				return false;
			}

			return true;
		}
		return false;
	}

	/**
	 * Uses the activity when present, otherwise the fragment, so the result returns to whichever
	 * host started the login; with neither set, nothing starts but the callback is still stored.
	 */
	public void loginWithPermissions(LoginCallback callback, String... permissions)
	{
		this.loginCallback = callback;
		List<String> permissionList = Arrays.asList(permissions);

		if (activity != null)
		{
			LoginManager.getInstance().logInWithReadPermissions(activity, permissionList);
		}
		else if (fragment != null)
		{
			LoginManager.getInstance().logInWithReadPermissions(fragment, permissionList);
		}
	}

	/**
	 * Passes callbackMgr directly but only runs when built with an activity; on a fragment-built
	 * instance it just stores the callback.
	 */
	public void loginWithPermissions2(LoginCallback callback, String... permissions)
	{
		this.loginCallback = callback;
		List<String> permissionList = Arrays.asList(permissions);

		if (activity != null)
		{
			LoginManager.getInstance().logInWithReadPermissions(context, callbackMgr, permissionList);
		}
	}

	/**
	 * Calls loginWithPermissions with no names, so the permission list handed to the SDK is empty.
	 */
	public void login(LoginCallback callback)
	{
		loginWithPermissions(callback);
	}

	/**
	 * Reads the SDK's current token rather than the stored field, and returns null when there is
	 * none.
	 */
	public String getUserId()
	{
		if (AccessToken.getCurrentAccessToken() != null)
		{
			return AccessToken.getCurrentAccessToken().getUserId();
		}

		return null;
	}

	/**
	 * All three checks must pass. For example, an existing, unexpired token still gives false when
	 * the stored user has no Facebook id, as before updateUser has stored one.
	 */
	public boolean isLoggedIn()
	{
		return AccessToken.getCurrentAccessToken() != null
			&& !AccessToken.getCurrentAccessToken().isExpired()
			&& !TextUtils.isEmpty(user.getFacebookId());
	}

	/**
	 * Returns without calling the callback when the current token is missing or expired, so
	 * callers hear nothing in that case.
	 */
	public static void getTaggedFriends(DataCallback callback)
	{
		AccessToken token = AccessToken.getCurrentAccessToken();
		if (token == null || token.isExpired())
		{
			return;
		}

		GraphRequest req = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback()
		{
			@Override
			public void onCompleted(JSONObject json, GraphResponse response)
			{
				Logger.e("Thread", Thread.currentThread().toString());
				if (response.getError() == null)
				{
					JSON res = new JSON(json);
					callback.onSuccess(res);
				}
				else
				{
					callback.onFailure(response.getError());
				}
			}
		});
		Bundle para = new Bundle();
		// Asks for profile fields plus up to 30 photos, each with the names and creation times of
		// its tags.
		para.putString("fields", "id,name,email,birthday,age_range,bio,photos.limit(30){tags{name,created_time}}");
		req.setParameters(para);
		req.executeAsync();
	}

	/**
	 * Checks the permission set cached on the stored token without a network call, and gives false
	 * when no token is stored.
	 */
	private boolean hasPermission(String permission)
	{
		if (accessToken == null)
		{
			return false;
		}

		return accessToken.getPermissions().contains(permission);
	}

	public boolean hasPhotosPermission()
	{
		return hasPermission(Permission.USER_PHOTOS);
	}

	public boolean hasProfilePermission()
	{
		return hasPermission(Permission.PUBLIC_PROFILE);
	}

	/**
	 * Queries me/permissions and reports true only for an entry whose permission matches and whose
	 * status is granted. For example, [{"permission":"user_photos","status":"declined"}] checked
	 * for user_photos gives false. A JSON parse error reports failure code 0, and a Graph error
	 * reports its own error code.
	 */
	public void hasPermission(String permission, PermissionCallback callback)
	{
		if (accessToken == null)
		{
			callback.onPermissionChecked(false);
			return;
		}

		GraphRequest req = new GraphRequest(
				AccessToken.getCurrentAccessToken(),
				"me/permissions",
				null,
				HttpMethod.GET,
				response ->
				{
					if (response.getError() == null)
					{
						try
						{
							JSONObject obj = response.getJSONObject();
							JSONArray data = obj.getJSONArray("data");
							for (int i = 0; i < data.length(); i++)
							{
								JSONObject jPerm = data.optJSONObject(i);
								if (permission.equals(jPerm.optString("permission")))
								{
									if ("granted".equals(jPerm.optString("status")))
									{
										callback.onPermissionChecked(true);
										return;
									}
								}
							}

							callback.onPermissionChecked(false);
						}
						catch (JSONException e)
						{
							callback.onPermissionCheckFailed(0);
						}
					}
					else
					{
						callback.onPermissionCheckFailed(response.getError().getErrorCode());
					}
				});

		req.executeAsync();
	}

	public AccessToken getAccessToken()
	{
		return accessToken;
	}

	public void openFacebookPage(String pageIdOrName)
	{
		String facebookPageUrl = "https://www.facebook.com/" + pageIdOrName;
		String facebookUrl = "fb://page/" + pageIdOrName;
		try
		{
			int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
			if (versionCode >= 3002850)
			{
				//newer versions of fb app
				Uri fbIntentUri = Uri.parse("fb://facewebmodal/f?href=" + facebookPageUrl);
				context.startActivity(new Intent(Intent.ACTION_VIEW, fbIntentUri));
			}
			else
			{
				//older versions of fb app
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			//Facebook app not installed, open the page url instead
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookPageUrl)));
		}
	}
}
