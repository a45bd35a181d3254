/*
 * Fills a profile screen in the given activity from server data. It sets text and icons for the
 * user's details, builds a row of album thumbnails and sets up an auto-playing image banner. Each
 * method looks up its views by id in the activity passed in, so the activity's layout must contain
 * all of them. The shared instance holds no view state, only an image URL list reached through its
 * getter and setter.
 */
package com.pridanor.chat.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pridanor.chat.R;
import com.pridanor.chat.adapter.PersonaBannerAdapter;
import com.pridanor.commonlib.entity.resp.UserPageInfoResp;
import com.pridanor.commonlib.utils.ActivityHolder;
import com.pridanor.commonlib.utils.ImageLoader;
import com.pridanor.commonlib.widget.imgview.MyRoundImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import unnamed.DpUtils;
import unnamed.UserPrefs;

public class PersonaPageBinder {

    private static PersonaPageBinder instance = null;
    private List<String> imageUrls;
    public PersonaPageBinder() {

    }

    /**
     * Creates one shared instance lazily on the first call. The constructor is public, so further
     * instances can also be created.
     */
    public static PersonaPageBinder getInstance() {
        if (instance == null) {
            synchronized (PersonaPageBinder.class) {
                instance = new PersonaPageBinder();
            }
        }
        return instance;
    }

    public void bindUserInfo(Activity activity, UserPageInfoResp resp,long id,long age){

        TextView nick = activity.findViewById(R.id.personaNickName);
        TextView personaUserid = activity.findViewById(R.id.personaUserid);//id
        TextView persona_sign = activity.findViewById(R.id.personaSign);//个性签名
        RelativeLayout re_male = activity.findViewById(R.id.persona_male_level_re);
        RelativeLayout re_female = activity.findViewById(R.id.persona_female_level_re);
        TextView tv_fall = activity.findViewById(R.id.persona_female_level_num);
        TextView tv_level = activity.findViewById(R.id.persona_male_level_num);
        TextView tv_country = activity.findViewById(R.id.tv_country);
        // A null or empty country falls back to the common_mars string. A null or empty icon falls
        // back to icon_mars, which is also passed to ImageLoader as its fallback resource.
        if(TextUtils.isEmpty(resp.getCountry())){
            tv_country.setText(activity.getResources().getString(R.string.common_mars));
        }else{
            tv_country.setText(resp.getCountry());
        }
        ImageView iv_country = activity.findViewById(R.id.iv_country);
        if(TextUtils.isEmpty(resp.getCountryIcon())){
            iv_country.setImageResource(R.drawable.icon_mars);//火星图标
        }else{
            ImageLoader.loadImage(activity,iv_country,resp.getCountryIcon(),R.drawable.icon_mars);
        }
        // The getAge() value picks the layout here. A value of 1 shows the male level block with
        // getHeightCm() and hides the country views. Any other value shows the female block with
        // getWeightKg() and shows the country views.
        if (resp.getAge() == 1) {
            re_male.setVisibility(View.VISIBLE);//显示
            re_female.setVisibility(View.GONE);
            tv_country.setVisibility(View.GONE);
            iv_country.setVisibility(View.GONE);
            tv_level.setText("" + resp.getHeightCm());
        } else {
            re_female.setVisibility(View.VISIBLE);
            re_male.setVisibility(View.GONE);
            tv_fall.setText("" + resp.getWeightKg());
            tv_country.setVisibility(View.VISIBLE);
            iv_country.setVisibility(View.VISIBLE);
        }

        persona_sign.setText(resp.getSignature());
        personaUserid.setText("ID:" + id);
        nick.setText(resp.getNickname());
        // Gold VIP users get the gradient from AppUtils on the nickname. Everyone else gets a
        // fixed dark colour, which also resets a reused view.
        if(resp.isGoldVip()){
            AppUtils.applyGoldGradient(nick);
        }else{
            nick.setTextColor(Color.parseColor("#02081A"));
        }
        List<String> m = new ArrayList<>();
        m.add(""+id);
        ImageView persona_vip_icon = activity.findViewById(R.id.personaVipIcon);
        if(resp.isGoldVip()){
            persona_vip_icon.setVisibility(View.VISIBLE);
        }else{
            persona_vip_icon.setVisibility(View.GONE);
        }
        // The Boolean is unboxed by the if, so a null getVip() throws a NullPointerException.
        Boolean vip = resp.getVip();
        ImageView personaVerifyIcon = activity.findViewById(R.id.personaVerifyIcon);
        if(vip){
            personaVerifyIcon.setVisibility(View.VISIBLE);
        }else{
            personaVerifyIcon.setVisibility(View.GONE);
        }
        int sex = resp.getAge();
        ImageView gender = activity.findViewById(R.id.personaGender);
        // The gender icon reads the same getAge() value: 0 gives the female icon and any other
        // value gives the male icon.
        if(sex == 0) {
            gender.setImageResource(R.drawable.icon_gender_female);
        } else {
            gender.setImageResource(R.drawable.icon_gender_male);
        }
        int level = resp.getLevel();
        // The personaAge view displays getLevel().
        TextView personaAge = activity.findViewById(R.id.personaAge);
        personaAge.setText(""+level);

    }
    public void bindAlbum(Activity activity, List<String> list,Boolean vip){
        LinearLayout personaAlbumContainer = activity.findViewById(R.id.personaAlbumContainer);
        // list must not be null. An empty list hides the whole album section.
        if (list.size() <= 0) {
            personaAlbumContainer.setVisibility(View.GONE);//相册不展示
        } else {
            personaAlbumContainer.setVisibility(View.VISIBLE);//显示出来相册
            LinearLayout linearLayout = activity.findViewById(R.id.dynamicAlbumContainer);
            linearLayout.removeAllViews();
            int marginRight = AppUtils.dpToPx(6F);
            int dIndex = AppUtils.dpToPx(76F);
            // index counts every entry, blank ones included. So only the first ten entries can
            // produce thumbnails, and a blank entry still uses up a slot. For example, with 12
            // entries where entry 2 is blank, entries 1 and 3 to 10 are shown, giving 9
            // thumbnails.
            int index = 0;
            for (String s : list) {
                ++index;
                if (TextUtils.isEmpty(s) || index > 10) {
                    continue;
                }

                View view = activity.getLayoutInflater().inflate(R.layout.round_image_view, null, false);
                MyRoundImageView imageView = view.findViewById(R.id.roundImageView);
                ImageView roundlock = view.findViewById(R.id.roundlock);//锁图标
                String path = UserPrefs.INSTANCE.getMOssPath2() + s;
                // Takes the RelativeLayout params from the inflated layout and overrides them to a
                // 76 dp square with a 6 dp right margin.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.rightMargin = marginRight;
                params.width = dIndex;
                params.height = dIndex;
                imageView.setLayoutParams(params);
                linearLayout.addView(view);
                String msg = "相册的url：" + path;
                // When vip is true, the fourth and later images load blurred (radius 15, sampling
                // 8) through the application context and show the lock icon. When vip is false,
                // and always for the first three, images load plainly with the lock hidden.
                if (index > 3 && vip) {
                    Glide.with(ActivityHolder.getApplication()).load(path)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 8)))
                            .into(imageView);//模糊+锁
                    roundlock.setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.loadCroppedImage(activity, imageView, path);//不模糊
                    roundlock.setVisibility(View.GONE);
                }
            }
        }
    }

    public void bindBanner(Activity activity, List<String> ejournalProfileIds, boolean isLock, int gold, String gold_coin,Boolean vip){
        // Places the indicator at the bottom-right of the banner, 20 dp from the bottom edge and
        // 17 dp from the right edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //将新添的布局设置在右下角
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.bottomMargin = DpUtils.dpToPx(activity, 20.0);
        params.rightMargin = DpUtils.dpToPx(activity, 17.0);


        IndicatorView indicatorView = new IndicatorView(activity)
                .setIndicatorSpacing(6F)
                .setParams(params)
                .setIndicatorColor(Color.parseColor("#33ffffff"))
                .setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        Banner banner = activity.findViewById(R.id.personaBanner);
        // A locked banner never auto-plays. Otherwise it turns to the next page every 3000 ms.
        if (isLock) {
            banner.setAutoPlay(false);
        } else {
            banner.setAutoPlay(true);
            banner.setAutoTurningTime(3000L);
        }

        banner.setIndicator(indicatorView);
        // The adapter receives the id list plus the lock, gold and VIP values. How they change
        // each page is decided inside PersonaBannerAdapter.
        PersonaBannerAdapter adapter = new PersonaBannerAdapter(R.layout.persona_home_banner_view, ejournalProfileIds, isLock, gold, gold_coin,vip);
        banner.setAdapter(adapter);
        banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String str = position + "";
                // Landing on the first or last reported position rebinds all pages; with 4 ids
                // those are positions 0 and 3. An empty list makes the last index -1, so only
                // position 0 triggers the rebind.
                if (position == 0 || position == ejournalProfileIds.size() - 1) {
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
