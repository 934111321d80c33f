/*
 * Runs the flow for reporting a user or an event from a BaseActivity and shows the result. A
 * report needs the current user's email. With no email, a dialog offers the profile editor. An
 * email that differs from the one cached in preferences must first be confirmed or edited. Once
 * the email is settled, an input dialog collects details, a confirmation dialog follows, and a
 * ReportingTask runs through the activity's async. The object is subscribed to the default
 * EventBus only while the activity is started, so ReportSignal toasts appear only between ON_START
 * and ON_STOP.
 */
package com.brivonor.letsplay.util.intercom;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.EditProfileActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.signal.ReportSignal;
import com.brivonor.letsplay.task.ReportingTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Intercom
{
    /**
     * The activity supplies strings, dialogs, the current user, activity launches and async work,
     * and is held for this object's lifetime.
     */
    private BaseActivity context;

    public Intercom(BaseActivity context)
    {
        this.context = context;

        // Pairing register with ON_START and unregister with ON_STOP keeps them balanced across
        // repeated start/stop cycles. EventBus rejects registering a subscriber that is already
        // registered.
        context.getLifecycle().addObserver(new LifecycleObserver()
        {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onStart()
            {
                EventBus.getDefault().register(Intercom.this);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            void onStop()
            {
                EventBus.getDefault().unregister(Intercom.this);
            }
        });
    }

    /**
     * Delivered on the main thread because the handler shows a toast. A true result shows the
     * success message, anything else the failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSent(ReportSignal signal)
    {
        if (signal.getResult())
        {
            Toasty.show(context, context.getString(R.string.intercom_report_submission_success));
        }
        else
        {
            Toasty.show(context, context.getString(R.string.intercom_report_submission_failed));
        }
    }

    public void reportUser(User user)
    {
        if (user == null)
        {
            Toasty.show(context, context.getString(R.string.txt_invalid_user));
            return;
        }

        // The email is read fresh on each call, so a change made in the profile editor applies to
        // the next attempt.
        String email = context.getCurrentUser().getEmail();

        if (Utils.isEmpty(email))
        {
            showEmailDialog();
            return;
        }

        // Compared ignoring case with the email cached under "email". A null cached value never
        // matches, so the verify dialog shows.
        String cachedEmail = Preferences.getIntercomParams().getString("email");
        if (!email.equalsIgnoreCase(cachedEmail))
        {
            showVerifyEmailDialog(email, user);
            return;
        }

        getAdditionalDetails(user, email);
    }

    /**
     * Gates exactly like reportUser, then routes to the Event overloads.
     */
    public void reportEvent(Event event)
    {
        if (event == null)
        {
            Toasty.show(context, context.getString(R.string.txt_invalid_event));
            return;
        }

        String email = context.getCurrentUser().getEmail();

        if (Utils.isEmpty(email))
        {
            showEmailDialog();
            return;
        }

        String cachedEmail = Preferences.getIntercomParams().getString("email");
        if (!email.equalsIgnoreCase(cachedEmail))
        {
            showVerifyEmailDialog(email, event);
            return;
        }

        getAdditionalDetails(event, email);
    }

    /**
     * The task is handed to the activity and the "submitting" toast shows at once, without waiting
     * for the outcome.
     */
    private void sendReport(User user, String email, String details)
    {
        ReportingTask reportingTask = new ReportingTask(user);
        reportingTask.setEmail(email);
        reportingTask.setDetails(details);

        context.async(reportingTask);

        Toasty.show(context, context.getString(R.string.intercom_submitting_report));
    }

    private void sendReport(Event event, String email, String details)
    {
        ReportingTask reportingTask = new ReportingTask(event);
        reportingTask.setEmail(email);
        reportingTask.setDetails(details);

        context.async(reportingTask);

        Toasty.show(context, context.getString(R.string.intercom_submitting_report));
    }

    /**
     * Neither button sends a report. After adding an email in EditProfileActivity, the user must
     * start the report again.
     */
    private void showEmailDialog()
    {
        AlertDialog alert = new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.txt_add_email), (dialogInterface, i) ->
                {
                    context.startActivity(new Intent(context, EditProfileActivity.class));
                })
                .setNegativeButton(context.getString(R.string.txt_cancel), (dialogInterface, i) ->{})
                .setMessage(context.getString(R.string.intercom_enter_email))
                .create();

        context.showDialog(alert);
    }

    /**
     * Continue proceeds with the current email despite the mismatch, Edit opens the profile editor
     * and Cancel does nothing. Nothing in this class writes the cached email, so the mismatch
     * remains for the next report.
     */
    private void showVerifyEmailDialog(String email, User user)
    {
        AlertDialog alert = new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.txt_continue), (dialogInterface, i) ->
                {
                    getAdditionalDetails(user, email);
                })
                .setNegativeButton(context.getString(R.string.txt_cancel), (dialogInterface, i) ->{})
                .setNeutralButton(context.getString(R.string.txt_edit), (dialogInterface, i) ->
                {
                    context.startActivity(new Intent(context, EditProfileActivity.class));
                })
                .setMessage(context.getString(R.string.intercom_verify_email, email))
                .create();

        context.showDialog(alert);
    }

    private void showVerifyEmailDialog(String email, Event event)
    {
        AlertDialog alert = new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.txt_continue), (dialogInterface, i) ->
                {
                    getAdditionalDetails(event, email);
                })
                .setNegativeButton(context.getString(R.string.txt_cancel), (dialogInterface, i) ->{})
                .setNeutralButton(context.getString(R.string.txt_edit), (dialogInterface, i) ->
                {
                    context.startActivity(new Intent(context, EditProfileActivity.class));
                })
                .setMessage(context.getString(R.string.intercom_verify_email, email))
                .create();

        context.showDialog(alert);
    }

    /**
     * There are two steps: the entered text is captured first, then a confirmation dialog with an
     * empty title follows. Only its positive button sends the report, carrying that text.
     */
    private void getAdditionalDetails(User user, String email)
    {
        InputDialog.newInstance()
                .setTitle(context.getString(R.string.txt_additional_info))
                .setHint(context.getString(R.string.intercom_additional_info_hint))
                .setListener(new InputDialog.TextListener()
                {
                    @Override
                    public void onTextSet(String text)
                    {
                        context.showDialog("", context.getString(R.string.intercom_send_report), (dialogInterface, i) ->
                        {
                            sendReport(user, email, text);
                        }, (dialogInterface, i) ->{});
                    }
                })
                .show(context);
    }

    /**
     * Same two-step flow as the User overload, ending in the Event sendReport.
     */
    private void getAdditionalDetails(Event event, String email)
    {
        InputDialog.newInstance()
                .setTitle(context.getString(R.string.txt_additional_info))
                .setHint(context.getString(R.string.intercom_additional_info_hint))
                .setListener(new InputDialog.TextListener()
                {
                    @Override
                    public void onTextSet(String text)
                    {
                        context.showDialog("", context.getString(R.string.intercom_send_report), (dialogInterface, i) ->
                        {
                            sendReport(event, email, text);
                        }, (dialogInterface, i) ->{});
                    }
                })
                .show(context);
    }
}
