/*
 * A screen that binds a toolbar and a JsonTextView and then closes itself at once in onCreate.
 * launchOrg starts it with a mode and an id in the intent extras. The private fetchers each skip
 * an id of 0 and call the matching Api endpoint. On success they set the toolbar title from the
 * parsed entity and pass the raw JSON to the JsonTextView; on failure they write the status code
 * and response text into that view. The action bar's up button finishes the screen.
 */
package com.brivonor.letsplay.activity.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;

import okhttp3.Headers;

public class JsonActivity extends AppCompatActivity {
    /**
     * Intent extra key for the display mode; MODE_EVENT, MODE_PROFILE and MODE_ORG are the values
     * it can carry.
     */
    public static final String MODE = "mode";
    public static final int MODE_EVENT = 1;
    public static final int MODE_PROFILE = 2;
    public static final int MODE_ORG = 3;

    @BindView(R.id.jsonToolbar) Toolbar toolbar;
    @BindView(R.id.jsonTextView) JsonTextView jsonTextView;

    /**
     * Starts the screen in organisation mode, with the id stored under the key "id" as a long, so
     * a reader must use getLongExtra to get it back.
     */
    public static void launchOrg(Context context, long id){
        Intent intent = new Intent(context, JsonActivity.class);
        intent.putExtra(MODE, MODE_ORG);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_json);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout; toolbar and jsonTextView stay null until then.
        ButterKnife.bind(this);

        finish(); //Disable Debug JSON View
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up button; every other item falls through to the
        // default handling.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void getOrg(long id) {
        // An id of 0 counts as no id, so no request is made and the view keeps whatever text it
        // had.
        if (id == 0) return;
        Api.Organisations.get(id, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                toolbar.setTitle(Deserializer.parseOrganisation(response).getName());
                // The raw object goes straight to the view, which renders a JSONObject or
                // JSONArray as a tree and clears itself on null.
                jsonTextView.setJson(response.getObject());
            }
            @Override
            public void onFailure(int status, JSON response, Headers headers) {
                jsonTextView.setText("Failed to fetch org data\n" +
                        "HTTP Response Code : " + status + "\n" +
                        "Response : " + response.toString());
            }
        });
    }

    private void getProfile(long id) {
        if (id == 0) return;
        Api.Users.getUser(id, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                toolbar.setTitle(new UserWrapper(User.parseJson(response)).getName());
                jsonTextView.setJson(response.getObject());
            }
            @Override
            public void onFailure(int status, JSON response, Headers headers) {
                jsonTextView.setText("Failed to fetch profile data\n" +
                        "HTTP Response Code : " + Integer.toString(status) + "\n" +
                        "Response : " + response.toString());
            }
        });
    }

    private void getEvent(long id) {
        if (id == 0) return;
        Api.Events.getEvent(id, new ServerResponse() {
            @Override
            public void onFailure(int status, JSON response, Headers headers) {
                jsonTextView.setText("Failed to fetch event data\n" +
                        "HTTP Response Code : " + Integer.toString(status) + "\n" +
                        "Response : " + response.toString());
            }

            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                // The event is parsed only to get a title; the view still shows the full unparsed
                // response.
                final Event event = Event.parseJson(response);
                toolbar.setTitle(event.getName());
                jsonTextView.setJson(response.getObject());
            }
        });
    }

}
