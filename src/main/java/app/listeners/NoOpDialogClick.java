/*
 * Dialog click listener that ignores every click: index 0 goes to one empty handler and any other
 * index to another, so a button using it gets only the dialog's own behaviour.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing.
 */
public final class NoOpDialogClick implements DialogInterface.OnClickListener {
    public final int index;

    public NoOpDialogClick(int index) {
        this.index = index;
    }

    private void onPositiveClick(DialogInterface anInterface, int which) {
    }

    private void onNegativeClick(DialogInterface anInterface, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (index) {
            case 0:
                onPositiveClick(dialogInterface, which);
                break;

            default:
                onNegativeClick(dialogInterface, which);
        }
    }
}
