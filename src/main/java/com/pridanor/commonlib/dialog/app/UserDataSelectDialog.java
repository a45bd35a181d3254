/*
 * Lets the user pick tags from one of three lists in UserTabConfigResp, chosen by type: 1 for
 * characters, 2 for topics, 3 for hobbies. The constructor picks the list. onCreate sets a
 * matching title and fills a three-column grid through UserInfoSelectAdapter, which is given both
 * that list and the caller's items. Each tap toggles the tapped entry's id in the adapter. On
 * okay, the checked ids are joined with '#' and matched back to DataConfig objects, and both
 * results go to the listener.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.adapter.UserInfoSelectAdapter;
import com.pridanor.commonlib.databinding.DialogInfoSelectedBinding;
import com.pridanor.commonlib.entity.resp.UserTabConfigResp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserDataSelectDialog extends Dialog {

    private Context context;
    private DialogInfoSelectedBinding binding;
    /**
     * Passed to the adapter together with configs; this class does not read it otherwise.
     */
    private List<UserTabConfigResp.DataConfig> items;
    /**
     * Picks both the config list in the constructor and the title in onCreate.
     */
    private int type;
    /**
     * Stays null when type is not 1, 2 or 3.
     */
    private List<UserTabConfigResp.DataConfig> configs;
    private UserDataSelectListener listener;
    /**
     * Rebuilt on each okay tap that finds checked entries; it holds the ids joined with '#'.
     */
    private String selectedIds;
    /**
     * Rebuilt together with selectedIds and holding the DataConfig for each selected id.
     */
    private List<UserTabConfigResp.DataConfig> selectedConfigs;

    public interface UserDataSelectListener {

        void onSelected(String selectIDs, List<UserTabConfigResp.DataConfig> selectedConfigs);
    }

    public UserDataSelectDialog(Context context, List<UserTabConfigResp.DataConfig> items, UserTabConfigResp resp, int type) {
        super(context, ResStyle.MyDialog2);
        this.context = context.getApplicationContext();
        this.items = items;
        this.type = type;
        if (1 == type) {
            this.configs = resp.getCharacters();
        } else if (2 == type) {
            this.configs = resp.getTopics();
        } else if (3 == type) {
            this.configs = resp.getHobbies();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_info_selected, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // Any type other than 1 or 2 gets the hobby title, including types that left configs null.
        if (1 == type) {
            binding.infoTitle.setText(context.getResources().getString(StringResourceIds.data_character));
        } else if (2 == type) {
            binding.infoTitle.setText(context.getResources().getString(StringResourceIds.data_topic));
        } else {
            binding.infoTitle.setText(context.getResources().getString(StringResourceIds.data_hobby));
        }
        // The grid has three columns, so ten options fill four rows.
        binding.dataRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        UserInfoSelectAdapter adapter = new UserInfoSelectAdapter(configs, context, items);
        adapter.restoreSelection();
        binding.dataRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A position past the end of configs is ignored, so no toggle happens for it.
            if (configs.size() > position) {
                adapter.toggleItem(configs.get(position).getId());
            }
        });
        binding.tvOkay.setOnClickListener(v -> {
            // When the checked map is empty, the listener is not called and the dialog only
            // dismisses.
            if (adapter.getCheckedMap().size() > 0) {
                Set<Integer> keySet = adapter.getCheckedMap().keySet();
                Iterator<Integer> it = keySet.iterator();
                selectedIds = "";
                selectedConfigs = new ArrayList<>();
                while (it.hasNext()) {
                    int key = it.next();
                    // Only keys whose value is true are collected; entries unchecked after a
                    // toggle remain in the map with false.
                    if (adapter.getCheckedMap().get(key)) {
                        // With keys 3 and 7 both true, this builds "3#7#".
                        selectedIds += key + "#";
                    }
                }
                // If every entry is false, selectedIds stays empty and selectedConfigs stays
                // empty, yet the listener is still called with them.
                if (!TextUtils.isEmpty(selectedIds)) {
                    // Drops the trailing '#', e.g. "3#7#" becomes "3#7", before it is split back
                    // into ids.
                    selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                    String[] IDStr = selectedIds.split("#");
                    for (int i = 0; i < IDStr.length; i++) {
                        // The result follows the map's key order, not the order of configs. Each
                        // id adds only its first matching config, and ids with no match in configs
                        // are skipped.
                        for (UserTabConfigResp.DataConfig dataConfig : configs) {
                            if (IDStr[i].equals(dataConfig.getId() + "")) {
                                selectedConfigs.add(dataConfig);
                                break;
                            }
                        }
                    }
                }
                if (listener != null) {
                    listener.onSelected(selectedIds, selectedConfigs);
                }
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setListener(UserDataSelectListener listener) {
        this.listener = listener;
    }
}
