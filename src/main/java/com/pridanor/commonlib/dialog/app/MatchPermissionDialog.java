/*
 * Asks the user to grant permissions in system settings. The okay button notifies the listener
 * when one is set, opens this app's details page in system settings, and dismisses the dialog.
 * Cancel and outside taps only dismiss. create() builds a new dialog on every call and also keeps
 * the most recent one in a static field.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.databinding.DialogPermissionMatchBinding;

public class MatchPermissionDialog extends Dialog {

    private Context context;
    private DialogPermissionMatchBinding binding;
    private MatchPermissionListener listener;
    /**
     * Overwritten by each create() call, so it holds only the latest dialog built that way.
     */
    private static MatchPermissionDialog instance;

    public interface MatchPermissionListener {

        void onConfirm();
    }

    public MatchPermissionDialog(Context context) {
        super(context, ResStyle.MyDialog2);
        // Application context; it is used to inflate the layout, to read the package name and to
        // start the settings screen.
        this.context = context.getApplicationContext();
    }

    public static MatchPermissionDialog create(Context context) {
        instance = new MatchPermissionDialog(context);
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_permission_match, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The width is 85% of the display, e.g. 720 pixels gives 612.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        binding.tvOkay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            // The system's app details screen is addressed by a "package:" URI that carries this
            // app's own package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on an application
            // context, not on an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            dismiss();
        });
        // Cancel closes the dialog without opening settings or calling the listener.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
