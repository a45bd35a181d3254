/*
 * Styles the title and a marker view in each private-chat row of the conversation list, then hands
 * the row to the base provider for the rest of its binding. The style comes from the target user's
 * cached user info. Its extra string is split on '#', and the parts, together with the local
 * user's stored sex, pick an orange or black title gradient and decide whether the marker is
 * shown.
 */
package com.pridanor.chat.im;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.GenderEm;
import com.pridanor.commonlib.utils.TextGradientUtils;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import unnamed.UserPrefs;

public class CustomConversationProvider extends BaseConversationProvider {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation BaseUiConversation, int position, List<BaseUiConversation> data, final IViewProviderListener<BaseUiConversation> listener) {
        TextView mTitle=holder.getView(R.id.rc_conversation_title);

        // With no user info or extra for the target, the title keeps the black style and the
        // marker stays hidden.
        TextGradientUtils.applyBlackGradient(mTitle);
        holder.setVisible(R.id.rc_female_red,false);
        // Looks up the target's user info in the kit's cache. When it returns null, the defaults
        // set above stand.
        UserInfo user= RongUserInfoManager.getInstance().getUserInfo(BaseUiConversation.mCore.getTargetId());
        BaseUiConversation.mCore.getTargetId();
        if(user!=null){
            try {
                // extra holds flags separated by '#'; the first one controls the title style
                if (!TextUtils.isEmpty(user.getExtra())) {
                     // A non-empty extra splits to at least one part, except a value made only of
                     // '#' characters. That splits to an empty array, so aysex[0] throws and the
                     // catch leaves the defaults in place.
                     String[] aysex= user.getExtra().split("#");
                     // With two or more parts and a female local user, the marker always shows and
                     // the first part only picks the gradient. For example 'true#1' gives an
                     // orange title with the marker, and 'false#1' gives a black title with the
                     // marker.
                     if(aysex.length>1&&UserPrefs.INSTANCE.getMSex2()== GenderEm.FEMALE.getSex()){
                         holder.setVisible(R.id.rc_female_red,true);
                         if(aysex[0].equals("true")){
                             TextGradientUtils.applyOrangeGradient(mTitle);
                         }else {
                             TextGradientUtils.applyBlackGradient(mTitle);
                         }
                     }else {
                         // This branch covers a single-part extra, or any extra when the local
                         // user is not female. Here 'true' gives an orange title and hides the
                         // marker; for example 'true#1' seen by a male local user.
                         if (aysex[0].equals("true")){
                             TextGradientUtils.applyOrangeGradient(mTitle);
                             holder.setVisible(R.id.rc_female_red,false);
                         }else {
                                 // 'RED' shows the marker beside a black title (extra 'RED', or
                                 // 'RED#1' for a non-female local user). Any other value hides the
                                 // marker.
                                 if(aysex[0].equals("RED")){
                                     holder.setVisible(R.id.rc_female_red,true);
                                 }else{
                                     holder.setVisible(R.id.rc_female_red,false);
                                 }

                             TextGradientUtils.applyBlackGradient(mTitle);
                         }
                     }
                }
            }catch (Exception e){}
        }
        super.bindViewHolder(holder, BaseUiConversation, position, data, listener);

    }

    @Override
    public boolean isItemViewType(BaseUiConversation uiConversation) {
        // Claims only PRIVATE conversations; rows of any other conversation type are not bound by
        // this provider.
        return uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE) ;
    }


}
