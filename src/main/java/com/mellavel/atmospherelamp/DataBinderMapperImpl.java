/*
 * Turns a layout resource id and an inflated root view into the generated binding object for each
 * of this app's fifteen bound layouts, and turns binding-variable ids back into names.
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local index,
 * then checks that the root view's tag equals the expected "layout/<name>_0" string before it
 * builds the matching binding class. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are
 * filled by static initializers, so they are complete before any method can read them.
 */
package com.mellavel.atmospherelamp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.databinding.ActAccountBindingImpl;
import com.mellavel.atmospherelamp.databinding.ActBannerBindingImpl;
import com.mellavel.atmospherelamp.databinding.ActBuyBindingImpl;
import com.mellavel.atmospherelamp.databinding.ActWechatBindingImpl;
import com.mellavel.atmospherelamp.databinding.ActivityMainBindingImpl;
import com.mellavel.atmospherelamp.databinding.DialogClockUserBindingImpl;
import com.mellavel.atmospherelamp.databinding.DialogExitBindingImpl;
import com.mellavel.atmospherelamp.databinding.DialogExitPayBindingImpl;
import com.mellavel.atmospherelamp.databinding.DialogMoreLampBindingImpl;
import com.mellavel.atmospherelamp.databinding.ItemBannerBindingImpl;
import com.mellavel.atmospherelamp.databinding.ItemBannerFirstBindingImpl;
import com.mellavel.atmospherelamp.databinding.ItemLampBodyBindingImpl;
import com.mellavel.atmospherelamp.databinding.ItemLampTitleBindingImpl;
import com.mellavel.atmospherelamp.databinding.ItemPriceBindingImpl;
import com.mellavel.atmospherelamp.databinding.ItemPriceDoubleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers only for this module's layouts; mappers for the libraries it depends on
 * come from collectDependencies.
 */
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indexes start at 1 on purpose, because SparseIntArray.get returns 0 for a missing key,
  // so 0 can only mean "layout not handled here".
  private static final int LAYOUT_ACTACCOUNT = 1;

  private static final int LAYOUT_ACTBANNER = 2;

  private static final int LAYOUT_ACTBUY = 3;

  private static final int LAYOUT_ACTWECHAT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_DIALOGCLOCKUSER = 6;

  private static final int LAYOUT_DIALOGEXIT = 7;

  private static final int LAYOUT_DIALOGEXITPAY = 8;

  private static final int LAYOUT_DIALOGMORELAMP = 9;

  private static final int LAYOUT_ITEMBANNER = 10;

  private static final int LAYOUT_ITEMBANNERFIRST = 11;

  private static final int LAYOUT_ITEMLAMPBODY = 12;

  private static final int LAYOUT_ITEMLAMPTITLE = 13;

  private static final int LAYOUT_ITEMPRICE = 14;

  private static final int LAYOUT_ITEMPRICEDOUBLE = 15;

  // The capacity of 15 matches the fifteen layouts put in below, so the array does not have to
  // grow while the static block runs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every layout gets its own index, and the switch in getDataBinder needs a case for each index
    // stored here; a layout added here without a case falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account, LAYOUT_ACTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_banner, LAYOUT_ACTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy, LAYOUT_ACTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wechat, LAYOUT_ACTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_pay, LAYOUT_DIALOGEXITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_lamp, LAYOUT_DIALOGMORELAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_first, LAYOUT_ITEMBANNERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lamp_body, LAYOUT_ITEMLAMPBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lamp_title, LAYOUT_ITEMLAMPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_double, LAYOUT_ITEMPRICEDOUBLE);
  }

  // Builds the binding in two checks: the resource id must be known here, and the view's tag must
  // match that layout's tag string exactly. For example, R.layout.item_price gives 14, and the
  // view then needs the tag "layout/item_price_0" to get an ItemPriceBindingImpl.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId gives 0, so this block is skipped and the method returns null without
    // looking at the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be told apart from a view that was not
      // inflated for binding, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the tag string, so a tag of another type, or one with a
      // different suffix such as "_1", falls through to the exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACCOUNT: {
          if ("layout/act_account_0".equals(tag)) {
            return new ActAccountBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which inflated layout reached the
          // wrong branch.
          throw new IllegalArgumentException("The tag for act_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBANNER: {
          if ("layout/act_banner_0".equals(tag)) {
            return new ActBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUY: {
          if ("layout/act_buy_0".equals(tag)) {
            return new ActBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWECHAT: {
          if ("layout/act_wechat_0".equals(tag)) {
            return new ActWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITPAY: {
          if ("layout/dialog_exit_pay_0".equals(tag)) {
            return new DialogExitPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORELAMP: {
          if ("layout/dialog_more_lamp_0".equals(tag)) {
            return new DialogMoreLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERFIRST: {
          if ("layout/item_banner_first_0".equals(tag)) {
            return new ItemBannerFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAMPBODY: {
          if ("layout/item_lamp_body_0".equals(tag)) {
            return new ItemLampBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lamp_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAMPTITLE: {
          if ("layout/item_lamp_title_0".equals(tag)) {
            return new ItemLampTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lamp_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEDOUBLE: {
          if ("layout/item_price_double_0".equals(tag)) {
            return new ItemPriceDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_double is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  // The multi-root version always returns null: it checks only that the first view carries a tag
  // for a known layout and builds nothing.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Reverse lookup from a root view's tag to its layout resource id; a null tag or an unknown tag
  // both give 0.
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, and the ternary turns that into 0 instead of
    // letting the unboxing throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // SparseArray.get returns null for an id that was never put in, so ids outside 0 to 18 give
  // null.
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Lists the binding mappers of twelve dependent modules, the data-binding base adapters among
  // them; the capacity of 12 matches the number of add calls.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.advertising.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  // Nested holder class: its table is built when the class is first used, on the first call to
  // convertBrIdToString.
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Keys and names match the BR constants one for one, 0 for _all up to 18 for viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "bodyViewModel");
      sKeys.put(4, "checked");
      sKeys.put(5, "descColor");
      sKeys.put(6, "detail");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "icon");
      sKeys.put(10, "isGone");
      sKeys.put(11, "lineColor");
      sKeys.put(12, "loadMoreState");
      sKeys.put(13, "page");
      sKeys.put(14, "price");
      sKeys.put(15, "priceVM");
      sKeys.put(16, "title");
      sKeys.put(17, "titleColor");
      sKeys.put(18, "viewModel");
    }
  }

  // Holds the same fifteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that
  // getDataBinder checks.
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/act_account_0", com.mellavel.atmospherelamp.R.layout.act_account);
      sKeys.put("layout/act_banner_0", com.mellavel.atmospherelamp.R.layout.act_banner);
      sKeys.put("layout/act_buy_0", com.mellavel.atmospherelamp.R.layout.act_buy);
      sKeys.put("layout/act_wechat_0", com.mellavel.atmospherelamp.R.layout.act_wechat);
      sKeys.put("layout/activity_main_0", com.mellavel.atmospherelamp.R.layout.activity_main);
      sKeys.put("layout/dialog_clock_user_0", com.mellavel.atmospherelamp.R.layout.dialog_clock_user);
      sKeys.put("layout/dialog_exit_0", com.mellavel.atmospherelamp.R.layout.dialog_exit);
      sKeys.put("layout/dialog_exit_pay_0", com.mellavel.atmospherelamp.R.layout.dialog_exit_pay);
      sKeys.put("layout/dialog_more_lamp_0", com.mellavel.atmospherelamp.R.layout.dialog_more_lamp);
      sKeys.put("layout/item_banner_0", com.mellavel.atmospherelamp.R.layout.item_banner);
      sKeys.put("layout/item_banner_first_0", com.mellavel.atmospherelamp.R.layout.item_banner_first);
      sKeys.put("layout/item_lamp_body_0", com.mellavel.atmospherelamp.R.layout.item_lamp_body);
      sKeys.put("layout/item_lamp_title_0", com.mellavel.atmospherelamp.R.layout.item_lamp_title);
      sKeys.put("layout/item_price_0", com.mellavel.atmospherelamp.R.layout.item_price);
      sKeys.put("layout/item_price_double_0", com.mellavel.atmospherelamp.R.layout.item_price_double);
    }
  }
}
