/*
 * Abstract base for the profile-screen binding: it holds typed references to the layout's views
 * plus a bindable view model, and provides static factories that inflate or bind
 * R.layout.fragment_profile. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind,
 * which return the concrete binding for this layout. A subclass supplies setViewModel and must
 * pass its views to the constructor in the declared order.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.layout.WrapLinearLayout;

/**
 * Each view field is final and set once in the constructor; a subclass passing views out of order
 * would leave fields pointing at the wrong views.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView BirthdayInput;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout editCharacterClick;

  @NonNull
  public final RelativeLayout editHobbyClick;

  @NonNull
  public final TextView editItemCharacterValue;

  @NonNull
  public final ImageView editItemCharacterback;

  @NonNull
  public final RelativeLayout editLanguage;

  @NonNull
  public final RelativeLayout editLayoutBirthday;

  @NonNull
  public final RelativeLayout editLayoutNick;

  @NonNull
  public final RelativeLayout editTopicClick;

  @NonNull
  public final TextView editTrueLove;

  @NonNull
  public final RelativeLayout editTrueLoveBg;

  @NonNull
  public final TextView editTrueLoveTitle;

  @NonNull
  public final TextView hobby;

  @NonNull
  public final TextView hobbyBack;

  @NonNull
  public final ImageView hobbyText;

  @NonNull
  public final TextView language;

  @NonNull
  public final WrapLinearLayout layoutCharacter;

  @NonNull
  public final WrapLinearLayout layoutHobby;

  @NonNull
  public final WrapLinearLayout layoutTopic;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView topic;

  @NonNull
  public final ImageView topicBack;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected MineVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete class watches, passed
   * straight to ViewDataBinding; the remaining arguments are stored one-to-one in the fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BirthdayInput, TextView birthday, RelativeLayout editCharacterClick,
      RelativeLayout editHobbyClick, TextView editItemCharacterValue,
      ImageView editItemCharacterback, RelativeLayout editLanguage,
      RelativeLayout editLayoutBirthday, RelativeLayout editLayoutNick,
      RelativeLayout editTopicClick, TextView editTrueLove, RelativeLayout editTrueLoveBg,
      TextView editTrueLoveTitle, TextView hobby, TextView hobbyBack, ImageView hobbyText,
      TextView language, WrapLinearLayout layoutCharacter, WrapLinearLayout layoutHobby,
      WrapLinearLayout layoutTopic, TextView nickname, TextView topic, ImageView topicBack,
      TextView topicText, TextView tvCharacter, TextView tvLanguage, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BirthdayInput = BirthdayInput;
    this.birthday = birthday;
    this.editCharacterClick = editCharacterClick;
    this.editHobbyClick = editHobbyClick;
    this.editItemCharacterValue = editItemCharacterValue;
    this.editItemCharacterback = editItemCharacterback;
    this.editLanguage = editLanguage;
    this.editLayoutBirthday = editLayoutBirthday;
    this.editLayoutNick = editLayoutNick;
    this.editTopicClick = editTopicClick;
    this.editTrueLove = editTrueLove;
    this.editTrueLoveBg = editTrueLoveBg;
    this.editTrueLoveTitle = editTrueLoveTitle;
    this.hobby = hobby;
    this.hobbyBack = hobbyBack;
    this.hobbyText = hobbyText;
    this.language = language;
    this.layoutCharacter = layoutCharacter;
    this.layoutHobby = layoutHobby;
    this.layoutTopic = layoutTopic;
    this.nickname = nickname;
    this.topic = topic;
    this.topicBack = topicBack;
    this.topicText = topicText;
    this.tvCharacter = tvCharacter;
    this.tvLanguage = tvLanguage;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model marks anything
   * dirty.
   */
  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_profile layout, since the layout id passed
   * along selects which binding class the library builds.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
