/*
 * Runs Google Sign-In and then fetches the signed-in user's birthdays and genders from the People
 * API. login starts the sign-in intent from the fragment when one was given, otherwise from the
 * activity, and the host must pass its result to onActivityResult. handleGoogleSignIn then
 * exchanges the server auth code for tokens on a background task. It hands the resulting Person,
 * or null on failure, to the callback stored by login.
 */
package com.brivonor.letsplay.util;

import android.content.Intent;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.async.BackgroundTask;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeTokenRequest;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.people.v1.PeopleService;
import com.google.api.services.people.v1.PeopleServiceRequestInitializer;
import com.google.api.services.people.v1.model.Person;

import java.io.IOException;

public class Google
{
	private final BaseActivity context;
	private final String clientId;
	private final String clientSecret;
	private final String redirectUri;
	private final String apiKey;
	private final String appName;
	private GoogleSignInAccount account;

	private TaskResult<Person> callback;
	private BaseFragment fragment;

	public Google(BaseActivity context)
	{
		this.context = context;
		fragment = null;
		clientId = context.getString(R.string.google_oauth_client_id);
		clientSecret = context.getString(R.string.google_oauth_client_secret);
		redirectUri = context.getString(R.string.google_oauth_redirect_uri);
		appName = context.getString(R.string.app_name);
		apiKey = context.getString(R.string.google_api_key);
	}

	public Google(BaseFragment fragment)
	{
		this(fragment.getBaseActivity());
		this.fragment = fragment;
	}

	public void login(TaskResult<Person> callback)
	{
		this.callback = callback;

		// The server auth code requested here is what handleGoogleSignIn later exchanges, and the
		// two scopes allow reading the birthday and gender fields fetched afterwards.
		GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestServerAuthCode(clientId)
				.requestEmail()
				.requestProfile()
				.requestScopes(
						new Scope("https://www.googleapis.com/auth/user.birthday.read"),
						new Scope("https://www.googleapis.com/auth/user.gender.read"))
				.build();

		Intent intent = GoogleSignIn.getClient(context, options).getSignInIntent();
		// Starting from the fragment sends the result to the fragment's onActivityResult rather
		// than the activity's.
		if (fragment != null)
		{
			fragment.startActivityForResult(intent, REQ_SIGN_IN);
		}
		else
		{
			context.startActivityForResult(intent, REQ_SIGN_IN);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Other request codes are ignored and resultCode isn't checked; a failed or cancelled
		// sign-in surfaces as an ApiException in handleGoogleSignIn.
		switch (requestCode)
		{
			case REQ_SIGN_IN:
			{
				Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
				handleGoogleSignIn(task);
				break;
			}
		}
	}

	private static final int REQ_SIGN_IN = 9001;

	private void handleGoogleSignIn(Task<GoogleSignInAccount> task)
	{
		try
		{
			// Throws ApiException when sign-in failed, and the catch below then reports null to
			// the callback.
			account = task.getResult(ApiException.class);
			BackgroundTask.init(true).runNow(context, new com.brivonor.letsplay.async.Task<Void, Person>()
			{
				@Override
				public Person run(Void vd)
				{
					Person result = null;
					try
					{
						NetHttpTransport transport = new NetHttpTransport();
						GsonFactory jsonFactory = GsonFactory.getDefaultInstance();
						// Runs inside the background task: the auth code, client secret and
						// redirect URI are exchanged for a token response that seeds the
						// credential.
						GoogleTokenResponse response =
								new GoogleAuthorizationCodeTokenRequest(transport, jsonFactory,
										clientId,
										clientSecret,
										account.getServerAuthCode(),
										redirectUri
								).execute();

						GoogleCredential credential = new GoogleCredential.Builder().setClientSecrets(clientId, clientSecret)
								.setJsonFactory(jsonFactory)
								.setTransport(transport)
								.build().setFromTokenResponse(response);

						// Only the birthdays and genders fields are requested for people/me.
						result = new PeopleService.Builder(transport, jsonFactory, credential)
								.setApplicationName(appName)
								.setPeopleServiceRequestInitializer(new PeopleServiceRequestInitializer(apiKey)).build()
								.people().get("people/me").setPersonFields("birthdays,genders").execute();
					}
					catch (IOException e)
					{
						// On an IOException the error is logged and null is returned, so done
						// passes null to the callback.
						Logger.ec(this, e);
					}

					return result;
				}

				@Override
				public void done(Person person)
				{
					if (callback != null)
					{
						callback.onComplete(person);
					}
				}
			});
		}
		catch (ApiException e)
		{
			Logger.ec(this, e);
			if (callback != null)
			{
				callback.onComplete(null);
			}
		}
	}

	public GoogleSignInAccount getAccount()
	{
		return account;
	}
}
