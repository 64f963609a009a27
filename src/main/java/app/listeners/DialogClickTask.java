/*
 * Sends a dialog click to one of five actions chosen by caseId, each casting target to its own
 * type: restart a GameActivity, store the clicked index in an AtomicInteger, call b() on the
 * target, open a fixed support page with the target as Context, or give a j_2 target a fresh
 * content view. Any caseId other than 0 to 3 reaches the default branch.
 */
package app.listeners;

import T1.l_2;

import X1.I_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;

import java.util.concurrent.atomic.AtomicInteger;

import s1.j_2;

/**
 * Dialog click listener whose action is chosen by {@code caseId}.
 */
public final class DialogClickTask implements DialogInterface.OnClickListener {
    public final Object target;
    public final int caseId;

    public DialogClickTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseId) {

            case 0:
                // Restarts the activity
                GameActivity activity = (GameActivity) target;
                Intent intent = activity.getIntent();
                // CLEAR_TOP with finish and then startActivity relaunches the same intent with its
                // extras, and NO_ANIMATION suppresses the transition between the two screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                activity.startActivity(intent);
                break;

            case 1:
                // Stores the clicked item index
                ((AtomicInteger) target).set(which);
                break;

            case 2:
                ((X1.g_2) target).b();
                break;

            case 3:
                I_2 consent = l_2.B.c;
                Uri supportUri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
                I_2.q((Context) target, supportUri);
                break;

            default:
                j_2 cmpDialogFragment = (j_2) target;
                View formView = cmpDialogFragment.T(false);
                cmpDialogFragment.s0.setContentView(formView);
                cmpDialogFragment.Z(cmpDialogFragment.H0);
                break;
        }
    }
}
