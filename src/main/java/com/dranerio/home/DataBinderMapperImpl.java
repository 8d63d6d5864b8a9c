/*
 * Maps this module's layout resources to their data binding classes. getDataBinder looks up a
 * layout resource id in a table that gives an internal number from 1 to 45. It switches on that
 * number, then matches the root view's tag string to choose the default or sw600dp binding class,
 * and throws when the tag is missing or unknown. getLayoutId goes the other way, from a tag to a
 * resource id, and convertBrIdToString turns a variable id into its name; both read nested tables
 * that are built on first use. collectDependencies returns the mappers of three other libraries.
 */
package com.dranerio.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.databinding.ActivityAccountManagerBindingImpl;
import com.dranerio.home.databinding.ActivityChallengeBindingImpl;
import com.dranerio.home.databinding.ActivityCommonWebBindingImpl;
import com.dranerio.home.databinding.ActivityContactUsBindingImpl;
import com.dranerio.home.databinding.ActivityCountryCodeBindingImpl;
import com.dranerio.home.databinding.ActivityDevBindingImpl;
import com.dranerio.home.databinding.ActivityDeviceinfoBindingImpl;
import com.dranerio.home.databinding.ActivityDialogAddTutorBindingImpl;
import com.dranerio.home.databinding.ActivityDialogChallengeTipBindingImpl;
import com.dranerio.home.databinding.ActivityDialogRenewalBindingImpl;
import com.dranerio.home.databinding.ActivityFeedbackBindingImpl;
import com.dranerio.home.databinding.ActivityKnowledgeChallengBindingImpl;
import com.dranerio.home.databinding.ActivityKnowledgeChallengReportBindingImpl;
import com.dranerio.home.databinding.ActivityLoginPhoneBindingImpl;
import com.dranerio.home.databinding.ActivityLoginPhoneBindingSw600dpImpl;
import com.dranerio.home.databinding.ActivityMainBindingImpl;
import com.dranerio.home.databinding.ActivityOrderBindingImpl;
import com.dranerio.home.databinding.ActivityParentReportBindingImpl;
import com.dranerio.home.databinding.ActivityParentSelectBindingImpl;
import com.dranerio.home.databinding.ActivityQuestionBindingImpl;
import com.dranerio.home.databinding.ActivityQuestionBindingSw600dpImpl;
import com.dranerio.home.databinding.ActivityReadDetailBindingImpl;
import com.dranerio.home.databinding.ActivityReadLevelBindingImpl;
import com.dranerio.home.databinding.ActivityReadReportBindingImpl;
import com.dranerio.home.databinding.ActivityReadReportBindingSw600dpImpl;
import com.dranerio.home.databinding.ActivityReadReportListBindingImpl;
import com.dranerio.home.databinding.ActivityRegisterBindingImpl;
import com.dranerio.home.databinding.ActivityRegisterBindingSw600dpImpl;
import com.dranerio.home.databinding.ActivitySettingBindingImpl;
import com.dranerio.home.databinding.ActivityTalkBindingImpl;
import com.dranerio.home.databinding.ActivityTalkBindingSw600dpImpl;
import com.dranerio.home.databinding.ActivityTestTitleBindingImpl;
import com.dranerio.home.databinding.ActivityTodayNotPlanBindingImpl;
import com.dranerio.home.databinding.ActivityTodayPlanBindingImpl;
import com.dranerio.home.databinding.ActivityTodayPlanListBindingImpl;
import com.dranerio.home.databinding.ActivityVipBindingImpl;
import com.dranerio.home.databinding.ActivityVipBindingSw600dpImpl;
import com.dranerio.home.databinding.BaseTitleBarBindingImpl;
import com.dranerio.home.databinding.FragmentAchievementBindingImpl;
import com.dranerio.home.databinding.FragmentAchievementBindingSw600dpImpl;
import com.dranerio.home.databinding.FragmentChallengeBindingImpl;
import com.dranerio.home.databinding.FragmentChooseBindingImpl;
import com.dranerio.home.databinding.FragmentHomeBindingImpl;
import com.dranerio.home.databinding.FragmentHomeBindingSw600dpImpl;
import com.dranerio.home.databinding.FragmentLibraryBindingImpl;
import com.dranerio.home.databinding.FragmentMineBindingImpl;
import com.dranerio.home.databinding.FragmentMineBindingSw600dpImpl;
import com.dranerio.home.databinding.FragmentQuestionBindingImpl;
import com.dranerio.home.databinding.FragmentQuestionBindingSw600dpImpl;
import com.dranerio.home.databinding.FragmentReadDetailBindingImpl;
import com.dranerio.home.databinding.FragmentReadDetailBindingSw600dpImpl;
import com.dranerio.home.databinding.IncludeReadSettingBindingImpl;
import com.dranerio.home.databinding.ItemKnowledgeChallengBindingImpl;
import com.dranerio.home.databinding.ItemQuestionSelectBindingImpl;
import com.dranerio.home.databinding.ItemQuestionSelectBindingSw600dpImpl;
import com.dranerio.home.databinding.ItemReadLevelBindingImpl;
import com.dranerio.home.databinding.ViewReadSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static, filled once during class initialisation and only read afterwards by the
 * code here, so instances hold no state of their own and any number of them behave the same. The
 * two lookups must agree. Every resource id put into INTERNAL_LAYOUT_ID_LOOKUP has one or two tag
 * strings in InnerLayoutIdLookup.sKeys, and getDataBinder accepts exactly those tags for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 45 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". A new layout needs a new number here, a put in the static block below, and a
   * case in the getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  /**
   * Numbers 1 to 35 follow the alphabetical order of the layout names, and 36 to 45 start a second
   * alphabetical run. Only uniqueness and being above 0 matter, because the switch matches values
   * and gives the order no meaning.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 4;

  private static final int LAYOUT_ACTIVITYDEV = 5;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  /**
   * activity_login_phone is one of the twelve layouts that also have a sw600dp file. Its number
   * still stands for both files, and the view's tag decides which binding class is built.
   */
  private static final int LAYOUT_ACTIVITYLOGINPHONE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYORDER = 10;

  private static final int LAYOUT_ACTIVITYQUESTION = 11;

  private static final int LAYOUT_ACTIVITYREADDETAIL = 12;

  private static final int LAYOUT_ACTIVITYREADLEVEL = 13;

  private static final int LAYOUT_ACTIVITYREADREPORT = 14;

  private static final int LAYOUT_ACTIVITYREADREPORTLIST = 15;

  private static final int LAYOUT_ACTIVITYREGISTER = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYTALK = 18;

  private static final int LAYOUT_ACTIVITYTESTTITLE = 19;

  private static final int LAYOUT_ACTIVITYTODAYNOTPLAN = 20;

  private static final int LAYOUT_ACTIVITYTODAYPLAN = 21;

  private static final int LAYOUT_ACTIVITYTODAYPLANLIST = 22;

  private static final int LAYOUT_ACTIVITYVIP = 23;

  private static final int LAYOUT_BASETITLEBAR = 24;

  private static final int LAYOUT_FRAGMENTACHIEVEMENT = 25;

  private static final int LAYOUT_FRAGMENTCHOOSE = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTLIBRARY = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTQUESTION = 30;

  private static final int LAYOUT_FRAGMENTREADDETAIL = 31;

  private static final int LAYOUT_INCLUDEREADSETTING = 32;

  private static final int LAYOUT_ITEMQUESTIONSELECT = 33;

  private static final int LAYOUT_ITEMREADLEVEL = 34;

  private static final int LAYOUT_VIEWREADSETTING = 35;

  /**
   * The second alphabetical run begins here, so activity_challenge gets 36 even though its name
   * sorts before activity_common_web. Renumbering a constant is harmless as long as the static
   * block and the switch keep referring to it by name rather than by literal value.
   */
  private static final int LAYOUT_ACTIVITYCHALLENGE = 36;

  private static final int LAYOUT_ACTIVITYDIALOGADDTUTOR = 37;

  private static final int LAYOUT_ACTIVITYDIALOGCHALLENGETIP = 38;

  private static final int LAYOUT_ACTIVITYDIALOGRENEWAL = 39;

  private static final int LAYOUT_ACTIVITYKNOWLEDGECHALLENG = 40;

  private static final int LAYOUT_ACTIVITYKNOWLEDGECHALLENGREPORT = 41;

  private static final int LAYOUT_ACTIVITYPARENTREPORT = 42;

  private static final int LAYOUT_ACTIVITYPARENTSELECT = 43;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 44;

  /**
   * 45 is the highest number and matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout would take 46, and that capacity would then no longer cover every entry.
   */
  private static final int LAYOUT_ITEMKNOWLEDGECHALLENG = 45;

  /**
   * The initial capacity is 45, one slot per internal layout number, so the static block fills it
   * without growing. The sw600dp variants share their default layout's resource id, so they add no
   * entries here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are R.layout resource ids and values are the internal numbers. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts does not affect
    // lookups. A repeated key would silently replace the earlier value; each layout appears once,
    // so no entry is replaced.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_dev, LAYOUT_ACTIVITYDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_deviceinfo, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_read_detail, LAYOUT_ACTIVITYREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_read_level, LAYOUT_ACTIVITYREADLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_read_report, LAYOUT_ACTIVITYREADREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_read_report_list, LAYOUT_ACTIVITYREADREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_talk, LAYOUT_ACTIVITYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_test_title, LAYOUT_ACTIVITYTESTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_today_not_plan, LAYOUT_ACTIVITYTODAYNOTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_today_plan, LAYOUT_ACTIVITYTODAYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_today_plan_list, LAYOUT_ACTIVITYTODAYPLANLIST);
    // activity_vip maps to 23 for both of its files. There is one R.layout id per layout name
    // however many folder variants exist, so the variant cannot be told apart at this stage; only
    // the tag can do that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.base_title_bar, LAYOUT_BASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_achievement, LAYOUT_FRAGMENTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_choose, LAYOUT_FRAGMENTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_read_detail, LAYOUT_FRAGMENTREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.include_read_setting, LAYOUT_INCLUDEREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.item_question_select, LAYOUT_ITEMQUESTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.item_read_level, LAYOUT_ITEMREADLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.view_read_setting, LAYOUT_VIEWREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_dialog_add_tutor, LAYOUT_ACTIVITYDIALOGADDTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_dialog_challenge_tip, LAYOUT_ACTIVITYDIALOGCHALLENGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_dialog_renewal, LAYOUT_ACTIVITYDIALOGRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_knowledge_challeng, LAYOUT_ACTIVITYKNOWLEDGECHALLENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_knowledge_challeng_report, LAYOUT_ACTIVITYKNOWLEDGECHALLENGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_parent_report, LAYOUT_ACTIVITYPARENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.activity_parent_select, LAYOUT_ACTIVITYPARENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    // This is the last of 45 puts. Together they cover every constant above, so any number read
    // back from the table has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.home.R.layout.item_knowledge_challeng, LAYOUT_ITEMKNOWLEDGECHALLENG);
  }

  /**
   * Builds the binding object for a view already inflated from one of this module's layouts. The
   * layout id selects a switch case, the tag on the root view selects the class within that case,
   * and the chosen binding's constructor receives the component and the view. It returns null for
   * a layout id this module does not know. It throws for a known id whose view has no tag or an
   * unexpected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold. Ids from other modules, or from
    // layouts without bindings, end up here with 0, fail the positive test, and skip straight to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; for unknown ids the view is never touched.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so the call
      // fails here, before the switch, instead of returning null. For example, a view whose tag
      // was set to null after inflation throws at this point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          // Tags are compared with String.equals on the constant, so a tag object that is not a
          // String never matches and reaches the IllegalArgumentException below. Trace:
          // R.layout.activity_account_manager gives 1, the tag "layout/activity_account_manager_0"
          // matches, and a new ActivityAccountManagerBindingImpl is returned. Each call builds a
          // fresh instance.
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // A known layout whose tag names another file or folder fails here, and the message
          // includes the received tag to show what was actually set on the view.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODE: {
          if ("layout/activity_country_code_0".equals(tag)) {
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEV: {
          if ("layout/activity_dev_0".equals(tag)) {
            return new ActivityDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_deviceinfo_0".equals(tag)) {
            return new ActivityDeviceinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deviceinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Cases with two tags test each in turn. Because equals is exact, at most one test can
        // match, so the order of the two checks does not change the result.
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          // A view inflated from the sw600dp folder carries this tag and gets its own binding
          // class, even though the same resource id served both files.
          if ("layout-sw600dp/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          // Here the sw600dp tag is checked first, while the activity_login_phone case checks the
          // default first. Either order gives the same answer for any tag.
          if ("layout-sw600dp/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDETAIL: {
          if ("layout/activity_read_detail_0".equals(tag)) {
            return new ActivityReadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADLEVEL: {
          if ("layout/activity_read_level_0".equals(tag)) {
            return new ActivityReadLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADREPORT: {
          if ("layout-sw600dp/activity_read_report_0".equals(tag)) {
            return new ActivityReadReportBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_read_report_0".equals(tag)) {
            return new ActivityReadReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADREPORTLIST: {
          if ("layout/activity_read_report_list_0".equals(tag)) {
            return new ActivityReadReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout-sw600dp/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALK: {
          if ("layout-sw600dp/activity_talk_0".equals(tag)) {
            return new ActivityTalkBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_talk_0".equals(tag)) {
            return new ActivityTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTTITLE: {
          if ("layout/activity_test_title_0".equals(tag)) {
            return new ActivityTestTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYNOTPLAN: {
          if ("layout/activity_today_not_plan_0".equals(tag)) {
            return new ActivityTodayNotPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_not_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYPLAN: {
          if ("layout/activity_today_plan_0".equals(tag)) {
            return new ActivityTodayPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYPLANLIST: {
          if ("layout/activity_today_plan_list_0".equals(tag)) {
            return new ActivityTodayPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_plan_list is invalid. Received: " + tag);
        }
        // Trace on a large screen: R.layout.activity_vip resolves to 23, the tag
        // "layout-sw600dp/activity_vip_0" passes the first test, and ActivityVipBindingSw600dpImpl
        // is built. With "layout/activity_vip_0" the first test fails and the second builds
        // ActivityVipBindingImpl. Any other tag, for example "layout/activity_vip_1", reaches the
        // throw.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout-sw600dp/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLEBAR: {
          if ("layout/base_title_bar_0".equals(tag)) {
            return new BaseTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar is invalid. Received: " + tag);
        }
        // fragment_achievement lists the default tag before the sw600dp one. Adding another
        // variant means one more equals test before the throw and one more tag in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTACHIEVEMENT: {
          if ("layout/fragment_achievement_0".equals(tag)) {
            return new FragmentAchievementBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_achievement_0".equals(tag)) {
            return new FragmentAchievementBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSE: {
          if ("layout/fragment_choose_0".equals(tag)) {
            return new FragmentChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout-sw600dp/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADDETAIL: {
          if ("layout-sw600dp/fragment_read_detail_0".equals(tag)) {
            return new FragmentReadDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_read_detail_0".equals(tag)) {
            return new FragmentReadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_detail is invalid. Received: " + tag);
        }
        // Like the other single-tag cases, include_read_setting accepts only the default folder's
        // tag. A sw600dp tag here would throw rather than fall back to the default class.
        case  LAYOUT_INCLUDEREADSETTING: {
          if ("layout/include_read_setting_0".equals(tag)) {
            return new IncludeReadSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_read_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONSELECT: {
          if ("layout/item_question_select_0".equals(tag)) {
            return new ItemQuestionSelectBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_question_select_0".equals(tag)) {
            return new ItemQuestionSelectBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADLEVEL: {
          if ("layout/item_read_level_0".equals(tag)) {
            return new ItemReadLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_level is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADSETTING: {
          if ("layout/view_read_setting_0".equals(tag)) {
            return new ViewReadSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGE: {
          if ("layout/activity_challenge_0".equals(tag)) {
            return new ActivityChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGADDTUTOR: {
          if ("layout/activity_dialog_add_tutor_0".equals(tag)) {
            return new ActivityDialogAddTutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_add_tutor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGCHALLENGETIP: {
          if ("layout/activity_dialog_challenge_tip_0".equals(tag)) {
            return new ActivityDialogChallengeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_challenge_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGRENEWAL: {
          if ("layout/activity_dialog_renewal_0".equals(tag)) {
            return new ActivityDialogRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGECHALLENG: {
          if ("layout/activity_knowledge_challeng_0".equals(tag)) {
            return new ActivityKnowledgeChallengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_challeng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGECHALLENGREPORT: {
          if ("layout/activity_knowledge_challeng_report_0".equals(tag)) {
            return new ActivityKnowledgeChallengReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_challeng_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTREPORT: {
          if ("layout/activity_parent_report_0".equals(tag)) {
            return new ActivityParentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTSELECT: {
          if ("layout/activity_parent_select_0".equals(tag)) {
            return new ActivityParentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGE: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new FragmentChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        // This is the last case, number 45. Every case either returns or throws, so none falls
        // through into the next.
        case  LAYOUT_ITEMKNOWLEDGECHALLENG: {
          if ("layout/item_knowledge_challeng_0".equals(tag)) {
            return new ItemKnowledgeChallengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_challeng is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table. A switch with no matching case also
    // falls through to here, but that cannot happen while every number from 1 to 45 has a case.
    return null;
  }

  /**
   * This overload handles layouts inflated into several root views; only the first view's tag is
   * inspected. It applies the same known-layout test as the single-view method, using the same
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws, the same rule as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached for unknown layout ids and for known ones whose first view has a tag. No
    // case here constructs a binding from a view array.
    return null;
  }

  /**
   * Turns a layout tag back into its R.layout id. It returns 0 when the tag is null or is not one
   * of the 57 registered strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so this call does not trigger initialisation
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call reads InnerLayoutIdLookup.sKeys, which triggers that class's static
    // initialisation. Until then the 57-entry map is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and this check turns that into 0 before
    // unboxing, which would otherwise throw a NullPointerException. Example:
    // "layout-sw600dp/fragment_home_0" and "layout/fragment_home_0" both give
    // R.layout.fragment_home, while "layout/fragment_home_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. The first call triggers that
   * class's static initialisation.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so only 0 and 1 have names.
    // For example, 1 gives "viewModel", 2 gives null, and the null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries whose layouts or variables this module relies on. Each
   * call allocates new mapper instances and a new list, which is a plain ArrayList the caller may
   * modify.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding base adapters mapper comes first, then the brv library's mapper, then the
    // common module's mapper, and the list keeps this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialised
   * only when convertBrIdToString first reads sKeys. The JVM runs that initialisation once, even
   * when several threads make a first call at the same time.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // In data binding, BR._all is 0 and stands for all properties at once. 1 is the only other
      // id this table names.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Builds the tag-to-layout-id map for getLayoutId, using the same on-first-access class
   * initialisation as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 57 entries is 45 default tags plus 12 sw600dp tags. With the default load factor of 0.75, a
     * requested capacity of 57 rounds up to 64 buckets with a resize threshold of 48, so the 49th
     * put doubles the table to 128 buckets, once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Keys are the exact tag strings tested in getDataBinder, and values are the R.layout ids. A
      // tag string changed in one place and not the other would make getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_account_manager_0", com.dranerio.home.R.layout.activity_account_manager);
      sKeys.put("layout/activity_common_web_0", com.dranerio.home.R.layout.activity_common_web);
      sKeys.put("layout/activity_contact_us_0", com.dranerio.home.R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_code_0", com.dranerio.home.R.layout.activity_country_code);
      sKeys.put("layout/activity_dev_0", com.dranerio.home.R.layout.activity_dev);
      sKeys.put("layout/activity_deviceinfo_0", com.dranerio.home.R.layout.activity_deviceinfo);
      sKeys.put("layout/activity_feedback_0", com.dranerio.home.R.layout.activity_feedback);
      sKeys.put("layout/activity_login_phone_0", com.dranerio.home.R.layout.activity_login_phone);
      // Both folder variants of activity_login_phone map to the same resource id, so getLayoutId
      // does not tell the caller which variant a tag came from. getDataBinder recovers that from
      // the tag itself.
      sKeys.put("layout-sw600dp/activity_login_phone_0", com.dranerio.home.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.dranerio.home.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.dranerio.home.R.layout.activity_order);
      // Within each layout, the put order mirrors the order of the tests in the switch. It has no
      // effect on the map.
      sKeys.put("layout-sw600dp/activity_question_0", com.dranerio.home.R.layout.activity_question);
      sKeys.put("layout/activity_question_0", com.dranerio.home.R.layout.activity_question);
      sKeys.put("layout/activity_read_detail_0", com.dranerio.home.R.layout.activity_read_detail);
      sKeys.put("layout/activity_read_level_0", com.dranerio.home.R.layout.activity_read_level);
      sKeys.put("layout-sw600dp/activity_read_report_0", com.dranerio.home.R.layout.activity_read_report);
      sKeys.put("layout/activity_read_report_0", com.dranerio.home.R.layout.activity_read_report);
      sKeys.put("layout/activity_read_report_list_0", com.dranerio.home.R.layout.activity_read_report_list);
      sKeys.put("layout-sw600dp/activity_register_0", com.dranerio.home.R.layout.activity_register);
      sKeys.put("layout/activity_register_0", com.dranerio.home.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.dranerio.home.R.layout.activity_setting);
      sKeys.put("layout-sw600dp/activity_talk_0", com.dranerio.home.R.layout.activity_talk);
      sKeys.put("layout/activity_talk_0", com.dranerio.home.R.layout.activity_talk);
      sKeys.put("layout/activity_test_title_0", com.dranerio.home.R.layout.activity_test_title);
      sKeys.put("layout/activity_today_not_plan_0", com.dranerio.home.R.layout.activity_today_not_plan);
      sKeys.put("layout/activity_today_plan_0", com.dranerio.home.R.layout.activity_today_plan);
      sKeys.put("layout/activity_today_plan_list_0", com.dranerio.home.R.layout.activity_today_plan_list);
      sKeys.put("layout-sw600dp/activity_vip_0", com.dranerio.home.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_0", com.dranerio.home.R.layout.activity_vip);
      sKeys.put("layout/base_title_bar_0", com.dranerio.home.R.layout.base_title_bar);
      sKeys.put("layout/fragment_achievement_0", com.dranerio.home.R.layout.fragment_achievement);
      sKeys.put("layout-sw600dp/fragment_achievement_0", com.dranerio.home.R.layout.fragment_achievement);
      sKeys.put("layout/fragment_choose_0", com.dranerio.home.R.layout.fragment_choose);
      sKeys.put("layout-sw600dp/fragment_home_0", com.dranerio.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", com.dranerio.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_library_0", com.dranerio.home.R.layout.fragment_library);
      sKeys.put("layout/fragment_mine_0", com.dranerio.home.R.layout.fragment_mine);
      sKeys.put("layout-sw600dp/fragment_mine_0", com.dranerio.home.R.layout.fragment_mine);
      sKeys.put("layout-sw600dp/fragment_question_0", com.dranerio.home.R.layout.fragment_question);
      sKeys.put("layout/fragment_question_0", com.dranerio.home.R.layout.fragment_question);
      sKeys.put("layout-sw600dp/fragment_read_detail_0", com.dranerio.home.R.layout.fragment_read_detail);
      sKeys.put("layout/fragment_read_detail_0", com.dranerio.home.R.layout.fragment_read_detail);
      sKeys.put("layout/include_read_setting_0", com.dranerio.home.R.layout.include_read_setting);
      sKeys.put("layout/item_question_select_0", com.dranerio.home.R.layout.item_question_select);
      sKeys.put("layout-sw600dp/item_question_select_0", com.dranerio.home.R.layout.item_question_select);
      sKeys.put("layout/item_read_level_0", com.dranerio.home.R.layout.item_read_level);
      sKeys.put("layout/view_read_setting_0", com.dranerio.home.R.layout.view_read_setting);
      sKeys.put("layout/activity_challenge_0", com.dranerio.home.R.layout.activity_challenge);
      sKeys.put("layout/activity_dialog_add_tutor_0", com.dranerio.home.R.layout.activity_dialog_add_tutor);
      sKeys.put("layout/activity_dialog_challenge_tip_0", com.dranerio.home.R.layout.activity_dialog_challenge_tip);
      sKeys.put("layout/activity_dialog_renewal_0", com.dranerio.home.R.layout.activity_dialog_renewal);
      sKeys.put("layout/activity_knowledge_challeng_0", com.dranerio.home.R.layout.activity_knowledge_challeng);
      sKeys.put("layout/activity_knowledge_challeng_report_0", com.dranerio.home.R.layout.activity_knowledge_challeng_report);
      sKeys.put("layout/activity_parent_report_0", com.dranerio.home.R.layout.activity_parent_report);
      sKeys.put("layout/activity_parent_select_0", com.dranerio.home.R.layout.activity_parent_select);
      sKeys.put("layout/fragment_challenge_0", com.dranerio.home.R.layout.fragment_challenge);
      // This is the last of 57 puts. All keys are distinct strings, so no entry replaces another
      // and the map ends with 57 entries.
      sKeys.put("layout/item_knowledge_challeng_0", com.dranerio.home.R.layout.item_knowledge_challeng);
    }
  }
}
