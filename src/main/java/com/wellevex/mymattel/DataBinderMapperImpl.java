/*
 * Maps Android layout resource ids to the binding classes that wrap an inflated root view, as the
 * DataBinderMapper that the androidx data binding runtime queries. A layout id is first turned
 * into a dense code from 1 to 126 through layoutCodes. That code then picks one of three switch
 * groups, and inside the matching case the root view's tag must equal the layout's expected
 * "layout/<name>_0" string before the binding is built. getLayoutId goes the other way, from such
 * a tag string back to the resource id, through a map that a nested holder class fills on first
 * use. Unknown layout ids and tags give null or 0 rather than an exception.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Both lookup tables are static and are filled once, during class or
 * holder initialization, so any instance answers exactly like any other. Every binding class named
 * below is used without an import, so each lives in this package and must keep a constructor
 * taking (DataBindingComponent, View) that this package can reach.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each resource id to a dense code: one entry per layout, codes 1 through 126 with no gaps
   * or duplicates, and an initial capacity of 126 to match. SparseIntArray.get returns 0 for a
   * missing key, which is why no layout is given code 0. The code also picks the handling group as
   * (code - 1) / 50, so codes 1-50 are group 0, 51-100 group 1 and 101-126 group 2.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(126);

  static {
    // Codes follow the alphabetical order of the layout names. Inserting a layout in the middle
    // shifts every later code by one. For example, item_product would move from 100 to 101 and
    // cross from group 1 into group 2, so its case would then have to sit in
    // getDataBinderFromLastGroup. The new layout also needs its tag added to sKeys.
    layoutCodes.put(R.layout.activity_home, 1);
    layoutCodes.put(R.layout.bottom_sheet_banner, 2);
    layoutCodes.put(R.layout.bottom_sheet_booked_lines_history, 3);
    layoutCodes.put(R.layout.bottom_sheet_delete, 4);
    layoutCodes.put(R.layout.bottom_sheet_list, 5);
    // The double underscore in fragment__book_line sorts before fragment_actualites, because '_'
    // comes before 'a', which is why this layout takes code 6 ahead of the other fragment layouts.
    layoutCodes.put(R.layout.fragment__book_line, 6);
    layoutCodes.put(R.layout.fragment_actualites, 7);
    layoutCodes.put(R.layout.fragment_actualites_details, 8);
    layoutCodes.put(R.layout.fragment_add_complaint, 9);
    layoutCodes.put(R.layout.fragment_add_line, 10);
    layoutCodes.put(R.layout.fragment_auth_connexion, 11);
    layoutCodes.put(R.layout.fragment_auth_forgot_password1, 12);
    layoutCodes.put(R.layout.fragment_auth_forgot_password3, 13);
    layoutCodes.put(R.layout.fragment_auth_login, 14);
    layoutCodes.put(R.layout.fragment_auth_sign_up_step1, 15);
    layoutCodes.put(R.layout.fragment_auth_sign_up_step3, 16);
    layoutCodes.put(R.layout.fragment_booking_lines, 17);
    layoutCodes.put(R.layout.fragment_boutiques, 18);
    layoutCodes.put(R.layout.fragment_cadeaux, 19);
    layoutCodes.put(R.layout.fragment_call_historic, 20);
    layoutCodes.put(R.layout.fragment_can, 21);
    layoutCodes.put(R.layout.fragment_can_calendrier, 22);
    layoutCodes.put(R.layout.fragment_can_pronostic, 23);
    layoutCodes.put(R.layout.fragment_chat, 24);
    layoutCodes.put(R.layout.fragment_classement, 25);
    layoutCodes.put(R.layout.fragment_classement_joueur, 26);
    layoutCodes.put(R.layout.fragment_complaint, 27);
    layoutCodes.put(R.layout.fragment_douaa, 28);
    layoutCodes.put(R.layout.fragment_douaa_detail, 29);
    layoutCodes.put(R.layout.fragment_factures, 30);
    layoutCodes.put(R.layout.fragment_faqs, 31);
    layoutCodes.put(R.layout.fragment_forfait, 32);
    layoutCodes.put(R.layout.fragment_historic, 33);
    layoutCodes.put(R.layout.fragment_home, 34);
    layoutCodes.put(R.layout.fragment_jeux, 35);
    layoutCodes.put(R.layout.fragment_jeux_webview, 36);
    layoutCodes.put(R.layout.fragment_line, 37);
    layoutCodes.put(R.layout.fragment_list_boutiques, 38);
    layoutCodes.put(R.layout.fragment_loyalty_points, 39);
    layoutCodes.put(R.layout.fragment_maps_boutiques, 40);
    layoutCodes.put(R.layout.fragment_matchs, 41);
    layoutCodes.put(R.layout.fragment_menu, 42);
    layoutCodes.put(R.layout.fragment_notification, 43);
    layoutCodes.put(R.layout.fragment_notification_detail, 44);
    layoutCodes.put(R.layout.fragment_promo, 45);
    layoutCodes.put(R.layout.fragment_pronostic, 46);
    layoutCodes.put(R.layout.fragment_proostic_jour, 47);
    layoutCodes.put(R.layout.fragment_quiz, 48);
    layoutCodes.put(R.layout.fragment_quiz_detail, 49);
    // fragment_quiz_result is the last code of group 0. With (50 - 1) / 50 = 0 it stays in the
    // first switch, while fragment_recharge at 51 gives 50 / 50 = 1.
    layoutCodes.put(R.layout.fragment_quiz_result, 50);
    layoutCodes.put(R.layout.fragment_recharge, 51);
    layoutCodes.put(R.layout.fragment_recharge_card, 52);
    layoutCodes.put(R.layout.fragment_recharge_credit_card, 53);
    layoutCodes.put(R.layout.fragment_recharge_historic, 54);
    layoutCodes.put(R.layout.fragment_recharge_my_line, 55);
    layoutCodes.put(R.layout.fragment_recharge_other_line, 56);
    layoutCodes.put(R.layout.fragment_recharge_other_line_v2, 57);
    layoutCodes.put(R.layout.fragment_recharge_web_view, 58);
    layoutCodes.put(R.layout.fragment_service, 59);
    layoutCodes.put(R.layout.fragment_splash, 60);
    layoutCodes.put(R.layout.fragment_transfert, 61);
    layoutCodes.put(R.layout.fragment_transfert_historic, 62);
    layoutCodes.put(R.layout.fragment_update_password, 63);
    layoutCodes.put(R.layout.fragment_update_profile, 64);
    layoutCodes.put(R.layout.header, 65);
    layoutCodes.put(R.layout.header_can, 66);
    layoutCodes.put(R.layout.header_pronostic, 67);
    layoutCodes.put(R.layout.item_actualites, 68);
    layoutCodes.put(R.layout.item_balance, 69);
    layoutCodes.put(R.layout.item_booked_line_history, 70);
    layoutCodes.put(R.layout.item_boutiques, 71);
    layoutCodes.put(R.layout.item_calendrier, 72);
    layoutCodes.put(R.layout.item_calendrier_ramadan, 73);
    layoutCodes.put(R.layout.item_chat_left, 74);
    layoutCodes.put(R.layout.item_chat_right, 75);
    layoutCodes.put(R.layout.item_classement_groupe_phase_final, 76);
    layoutCodes.put(R.layout.item_classement_groupe_phase_groupe, 77);
    layoutCodes.put(R.layout.item_classement_joueur, 78);
    layoutCodes.put(R.layout.item_classement_phase_final, 79);
    layoutCodes.put(R.layout.item_classement_phase_groupe, 80);
    layoutCodes.put(R.layout.item_complaint, 81);
    layoutCodes.put(R.layout.item_contact, 82);
    layoutCodes.put(R.layout.item_credit_card, 83);
    layoutCodes.put(R.layout.item_douaa, 84);
    layoutCodes.put(R.layout.item_douaa_detail, 85);
    layoutCodes.put(R.layout.item_factures, 86);
    layoutCodes.put(R.layout.item_faq, 87);
    layoutCodes.put(R.layout.item_gerer_lignes, 88);
    layoutCodes.put(R.layout.item_goal, 89);
    layoutCodes.put(R.layout.item_goal_2, 90);
    layoutCodes.put(R.layout.item_historic_call, 91);
    layoutCodes.put(R.layout.item_historic_recharge, 92);
    layoutCodes.put(R.layout.item_jeux, 93);
    layoutCodes.put(R.layout.item_loyalty_points, 94);
    layoutCodes.put(R.layout.item_menu_popup, 95);
    layoutCodes.put(R.layout.item_multi_line, 96);
    layoutCodes.put(R.layout.item_news, 97);
    layoutCodes.put(R.layout.item_notification, 98);
    layoutCodes.put(R.layout.item_number_to_recharge, 99);
    // item_product takes code 100, the last one routed to the group 1 switch; item_product_parent
    // at 101 is the first one handled by getDataBinderFromLastGroup.
    layoutCodes.put(R.layout.item_product, 100);
    layoutCodes.put(R.layout.item_product_parent, 101);
    layoutCodes.put(R.layout.item_product_recharge, 102);
    layoutCodes.put(R.layout.item_promo, 103);
    layoutCodes.put(R.layout.item_pronostic_jour, 104);
    layoutCodes.put(R.layout.item_question, 105);
    layoutCodes.put(R.layout.item_question_quiz, 106);
    layoutCodes.put(R.layout.item_quiz, 107);
    layoutCodes.put(R.layout.item_recharge_plan, 108);
    layoutCodes.put(R.layout.item_recharge_plan_child, 109);
    layoutCodes.put(R.layout.item_reservation_lignes, 110);
    layoutCodes.put(R.layout.item_service, 111);
    layoutCodes.put(R.layout.item_theme_quiz, 112);
    layoutCodes.put(R.layout.item_transfer, 113);
    layoutCodes.put(R.layout.item_type_etat, 114);
    layoutCodes.put(R.layout.layout_button_radio, 115);
    layoutCodes.put(R.layout.layout_retry, 116);
    layoutCodes.put(R.layout.layout_search, 117);
    layoutCodes.put(R.layout.layout_verify_sms, 118);
    layoutCodes.put(R.layout.layout_verify_sms_home, 119);
    layoutCodes.put(R.layout.popup_activate_service, 120);
    layoutCodes.put(R.layout.popup_calendar, 121);
    layoutCodes.put(R.layout.popup_email, 122);
    layoutCodes.put(R.layout.popup_picker_photo, 123);
    layoutCodes.put(R.layout.popup_pseudoname, 124);
    layoutCodes.put(R.layout.popup_wheel, 125);
    // popup_wheel_result gets the highest code, 126, which lands in group (126 - 1) / 50 = 2.
    // getDataBinder tests only groups 0 to 2, so a code of 151 or more would fall through every
    // branch and return null.
    layoutCodes.put(R.layout.popup_wheel_result, 126);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not list yields 0 from SparseIntArray. That skips every check
    // below, including the tag check, and ends in the final return of null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the group split, so the null check covers all three groups.
      // It is typed Object and each case compares it with equals on a string literal, so a tag of
      // any other type fails every match rather than causing a cast error.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for layouts listed in layoutCodes. A view with no tag whose layout id is
        // unknown returns null instead, because the lookup above already gave 0.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are dispatched in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // The subtraction in the group formula is what keeps code 50 here: (50 - 1) / 50 = 0, while
      // 51 gives 1. Without the minus one, code 50 would compute group 1, reach a switch with no
      // case for 50, and return null.
      if (group == 0) {
        // Each case pairs one code with the exact tag of its layout and a binding class. The class
        // name does not always echo the layout name, so read this switch, not the names, to learn
        // which binding wraps which layout.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/activity_home_0".equals(tag)) {
              return new MainTabsBindingImpl(component, view);
            }
            // Every case ends with a throw like this one. For example, a root view inflated from
            // fragment_home, tagged "layout/fragment_home_0" but passed with the layout id of
            // activity_home, is an error rather than a null result. The message quotes the
            // received tag, which shows which layout the view really came from.
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/bottom_sheet_banner_0".equals(tag)) {
              // bottom_sheet_banner builds BannerBinding2, and item_news at code 97 builds
              // BannerBinding3. These are separate classes for separate layouts, so swapping them
              // would hand a view to a binding built for a different view tree.
              return new BannerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_banner is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/bottom_sheet_booked_lines_history_0".equals(tag)) {
              return new HistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_booked_lines_history is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/bottom_sheet_delete_0".equals(tag)) {
              return new HandConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_delete is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/bottom_sheet_list_0".equals(tag)) {
              // bottom_sheet_list is wrapped by SearchLayoutBinding, whereas layout_search at code
              // 117 uses LayoutSearchBinding. The similar names belong to different layouts.
              return new SearchLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_list is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/fragment__book_line_0".equals(tag)) {
              return new NumberEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment__book_line is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/fragment_actualites_0".equals(tag)) {
              return new ActualiteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_actualites is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/fragment_actualites_details_0".equals(tag)) {
              return new ActusItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_actualites_details is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/fragment_add_complaint_0".equals(tag)) {
              return new ComplaintFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_complaint is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/fragment_add_line_0".equals(tag)) {
              return new OwnersEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_line is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/fragment_auth_connexion_0".equals(tag)) {
              // For fragment_auth_connexion the binding class name does follow the layout name.
              // Still, only this case decides the pairing, so renaming the layout means editing
              // the tag literal here and the matching key in sKeys.
              return new FragmentAuthConnexionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_connexion is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/fragment_auth_forgot_password1_0".equals(tag)) {
              return new BusinessSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_forgot_password1 is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/fragment_auth_forgot_password3_0".equals(tag)) {
              // fragment_auth_forgot_password3 builds PasswordFormBindingImpl, while
              // fragment_auth_sign_up_step3 at code 16 builds PasswordFormBinding. The two
              // constructors are called separately, so each class must keep its own (component,
              // view) constructor.
              return new PasswordFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_forgot_password3 is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/fragment_auth_login_0".equals(tag)) {
              return new ActivityLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_login is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/fragment_auth_sign_up_step1_0".equals(tag)) {
              return new CardLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_sign_up_step1 is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/fragment_auth_sign_up_step3_0".equals(tag)) {
              // This is the second password-related layout. Its class lacks the Impl suffix used
              // at code 13, so the two must not be merged while both layouts exist.
              return new PasswordFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_sign_up_step3 is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/fragment_booking_lines_0".equals(tag)) {
              return new ReservationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_booking_lines is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/fragment_boutiques_0".equals(tag)) {
              return new ShopsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_boutiques is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/fragment_cadeaux_0".equals(tag)) {
              return new PronosticCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cadeaux is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/fragment_call_historic_0".equals(tag)) {
              return new ContentListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_call_historic is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/fragment_can_0".equals(tag)) {
              return new HomeCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_can is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/fragment_can_calendrier_0".equals(tag)) {
              return new TabbedPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_can_calendrier is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/fragment_can_pronostic_0".equals(tag)) {
              return new FragmentCanPronosticBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_can_pronostic is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/fragment_chat_0".equals(tag)) {
              return new FragmentChatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/fragment_classement_0".equals(tag)) {
              return new GroupListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_classement is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/fragment_classement_joueur_0".equals(tag)) {
              // fragment_classement_joueur uses RankingFragmentBindingImpl, and
              // item_classement_phase_groupe at code 80 uses RankingItemBinding. One wraps the
              // screen, the other a row, and neither can stand in for the other.
              return new RankingFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_classement_joueur is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/fragment_complaint_0".equals(tag)) {
              return new ComplaintListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/fragment_douaa_0".equals(tag)) {
              // fragment_douaa builds SwipeRecyclerBinding2, and fragment_quiz at code 48 builds
              // SwipeRecyclerBinding. The numeric suffix is the only thing that keeps the two
              // apart.
              return new SwipeRecyclerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_douaa is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/fragment_douaa_detail_0".equals(tag)) {
              return new FragmentDouaaDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_douaa_detail is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/fragment_factures_0".equals(tag)) {
              return new InvoicesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_factures is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/fragment_faqs_0".equals(tag)) {
              return new FaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/fragment_forfait_0".equals(tag)) {
              return new ProductsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forfait is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/fragment_historic_0".equals(tag)) {
              return new NumberOfferBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_historic is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_jeux_0".equals(tag)) {
              return new FragmentJeuxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_jeux is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/fragment_jeux_webview_0".equals(tag)) {
              return new FragmentJeuxWebviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_jeux_webview is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/fragment_line_0".equals(tag)) {
              return new FragmentLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/fragment_list_boutiques_0".equals(tag)) {
              return new FragmentListBoutiquesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list_boutiques is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/fragment_loyalty_points_0".equals(tag)) {
              return new MainLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loyalty_points is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_maps_boutiques_0".equals(tag)) {
              return new RootBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_maps_boutiques is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_matchs_0".equals(tag)) {
              return new FragmentMatchsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_matchs is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/fragment_menu_0".equals(tag)) {
              return new LinePermissionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new FragmentNotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/fragment_notification_detail_0".equals(tag)) {
              return new FragmentNotificationDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/fragment_promo_0".equals(tag)) {
              return new FragmentPromoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/fragment_pronostic_0".equals(tag)) {
              return new FragmentPronosticBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pronostic is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/fragment_proostic_jour_0".equals(tag)) {
              return new PronosticBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_proostic_jour is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/fragment_quiz_0".equals(tag)) {
              // fragment_quiz is paired with SwipeRecyclerBinding, without a suffix. Its
              // counterpart with suffix 2 belongs to fragment_douaa at code 28.
              return new SwipeRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/fragment_quiz_detail_0".equals(tag)) {
              return new FragmentQuizDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_detail is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/fragment_quiz_result_0".equals(tag)) {
              return new FragmentQuizResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // Codes 51 to 100 reach this branch, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. The tag
      // has already been checked as non-null by this point.
      if (group == 1) {
        // This switch follows the same pattern as group 0: an exact tag match builds the binding,
        // and any other tag throws IllegalArgumentException naming the layout.
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/fragment_recharge_0".equals(tag)) {
              // fragment_recharge builds FragmentRechargeBinding, but fragment_recharge_card at
              // code 52 builds RechargeFragmentBinding. The names are easy to mix up, so check the
              // tag literal before changing either case.
              return new FragmentRechargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_recharge_card_0".equals(tag)) {
              return new RechargeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_card is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_recharge_credit_card_0".equals(tag)) {
              return new PaymentConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_credit_card is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_recharge_historic_0".equals(tag)) {
              return new FragmentRechargeHistoricBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_historic is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_recharge_my_line_0".equals(tag)) {
              // The three recharge-line layouts use three different classes.
              // fragment_recharge_my_line uses ProductRechargeBinding,
              // fragment_recharge_other_line uses RechargeBinding, and its _v2 layout at code 57
              // uses RechargeFormBinding.
              return new ProductRechargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_my_line is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/fragment_recharge_other_line_0".equals(tag)) {
              return new RechargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_other_line is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/fragment_recharge_other_line_v2_0".equals(tag)) {
              return new RechargeFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_other_line_v2 is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_recharge_web_view_0".equals(tag)) {
              return new FragmentRechargeWebViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_web_view is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_service_0".equals(tag)) {
              return new FragmentServiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new FragmentSplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/fragment_transfert_0".equals(tag)) {
              return new TransferBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transfert is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/fragment_transfert_historic_0".equals(tag)) {
              return new FragmentTransfertHistoricBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transfert_historic is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/fragment_update_password_0".equals(tag)) {
              return new ChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/fragment_update_profile_0".equals(tag)) {
              return new ProfileEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/header_0".equals(tag)) {
              // The plain header layout has the tag "layout/header_0" and builds HeaderBinding2.
              // header_can and header_pronostic, codes 66 and 67, each have a class of their own.
              return new HeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/header_can_0".equals(tag)) {
              return new HeaderCanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for header_can is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/header_pronostic_0".equals(tag)) {
              return new HeaderPronosticBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for header_pronostic is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/item_actualites_0".equals(tag)) {
              return new ItemActualitesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_actualites is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/item_balance_0".equals(tag)) {
              return new LineBalanceBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/item_booked_line_history_0".equals(tag)) {
              return new BookedLineHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_booked_line_history is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/item_boutiques_0".equals(tag)) {
              return new ShopCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_boutiques is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/item_calendrier_0".equals(tag)) {
              return new ItemDayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_calendrier is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/item_calendrier_ramadan_0".equals(tag)) {
              return new PrayerTimesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_calendrier_ramadan is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/item_chat_left_0".equals(tag)) {
              // The two chat row layouts differ in naming. item_chat_left uses
              // ItemChatLeftBinding, while item_chat_right at code 75 uses ChatItemBinding2.
              return new ItemChatLeftBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/item_chat_right_0".equals(tag)) {
              return new ChatItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/item_classement_groupe_phase_final_0".equals(tag)) {
              return new EquipeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_classement_groupe_phase_final is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/item_classement_groupe_phase_groupe_0".equals(tag)) {
              return new ItemClassementGroupePhaseGroupeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_classement_groupe_phase_groupe is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/item_classement_joueur_0".equals(tag)) {
              return new ItemClassementJoueurBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_classement_joueur is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/item_classement_phase_final_0".equals(tag)) {
              return new MatchItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_classement_phase_final is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/item_classement_phase_groupe_0".equals(tag)) {
              return new RankingItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_classement_phase_groupe is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/item_complaint_0".equals(tag)) {
              return new ItemComplaintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/item_contact_0".equals(tag)) {
              return new ItemContactBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/item_credit_card_0".equals(tag)) {
              return new ItemCreditCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/item_douaa_0".equals(tag)) {
              return new ItemCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_douaa is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/item_douaa_detail_0".equals(tag)) {
              return new ShareCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_douaa_detail is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/item_factures_0".equals(tag)) {
              return new InvoiceDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_factures is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/item_faq_0".equals(tag)) {
              return new ItemFaqBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/item_gerer_lignes_0".equals(tag)) {
              return new ItemGererLignesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_gerer_lignes is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/item_goal_0".equals(tag)) {
              // The goal pairings cross over. item_goal builds GoalItemBinding2, while item_goal_2
              // at code 90 builds GoalItemBinding, the class without a suffix. The tag literal,
              // not the suffix, decides which one is built.
              return new GoalItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goal is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/item_goal_2_0".equals(tag)) {
              // Note the tag "layout/item_goal_2_0". The layout's own _2 comes before the _0
              // ending, so this string never equals item_goal's tag "layout/item_goal_0".
              return new GoalItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goal_2 is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/item_historic_call_0".equals(tag)) {
              return new CallItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_historic_call is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/item_historic_recharge_0".equals(tag)) {
              return new ItemHistoricRechargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_historic_recharge is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/item_jeux_0".equals(tag)) {
              return new GameCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_jeux is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/item_loyalty_points_0".equals(tag)) {
              return new ItemLoyaltyPointsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_loyalty_points is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/item_menu_popup_0".equals(tag)) {
              return new ButtonCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_popup is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/item_multi_line_0".equals(tag)) {
              return new ItemMultiLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_multi_line is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/item_news_0".equals(tag)) {
              // item_news is paired with BannerBinding3, the second banner binding after
              // bottom_sheet_banner's BannerBinding2 at code 2.
              return new BannerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/item_notification_0".equals(tag)) {
              return new ItemNotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/item_number_to_recharge_0".equals(tag)) {
              return new RechargeLineItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_number_to_recharge is invalid. Received: " + tag);
          }
          case  100: {
            if ("layout/item_product_0".equals(tag)) {
              // Code 100 is the last case this switch handles. A layout inserted earlier in
              // layoutCodes would push item_product to 101, and this case would then need to move
              // to getDataBinderFromLastGroup.
              return new ProductItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // Codes 101 to 126 are handed over together with the tag that was already read. Here the tag
      // is known to be non-null, but the helper does not check this itself.
      if (group == 2) {
        return getDataBinderFromLastGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from layoutCodes, whose code is 0, and for any group above 2.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same dense-code lookup as the single-view overload, so an unlisted layout id gives
    // 0 and skips the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles codes 101 to 126 with the same exact-tag rule. It expects the dense code from
   * layoutCodes, not a resource id; a resource id matches no case unless its value happens to lie
   * between 101 and 126. Unlike the two inline switches, this one has a default that returns null.
   */
  public final ViewDataBinding getDataBinderFromLastGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        // The string literal is the receiver of equals, so a null tag passed in by a direct caller
        // compares as false. The case then throws IllegalArgumentException with "Received: null"
        // instead of a NullPointerException.
        if ("layout/item_product_parent_0".equals(tag)) {
          // item_product_parent builds PlanItemBindingImpl, while item_recharge_plan at code 108
          // builds PlanBinding2. The shared word Plan does not mean the classes are
          // interchangeable.
          return new PlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_parent is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_product_recharge_0".equals(tag)) {
          return new ItemProductRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recharge is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_promo_0".equals(tag)) {
          return new PromoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_pronostic_jour_0".equals(tag)) {
          return new ItemPronosticJourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pronostic_jour is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_question_0".equals(tag)) {
          return new QuestionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_question_quiz_0".equals(tag)) {
          return new QuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_quiz is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_quiz_0".equals(tag)) {
          return new ItemQuizBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_recharge_plan_0".equals(tag)) {
          // item_recharge_plan and its child layout at code 109 use different classes,
          // PlanBinding2 and ItemRechargePlanChildBinding. Each row layout must be bound with its
          // own class.
          return new PlanBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_plan is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_recharge_plan_child_0".equals(tag)) {
          return new ItemRechargePlanChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_plan_child is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_reservation_lignes_0".equals(tag)) {
          return new BookedLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_lignes is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_service_0".equals(tag)) {
          return new ServiceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_theme_quiz_0".equals(tag)) {
          return new QuizItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_quiz is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new TransferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_type_etat_0".equals(tag)) {
          // item_type_etat is wrapped by CardBindingImpl; layout_button_radio at code 115 uses
          // CardButtonsBinding.
          return new CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_etat is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/layout_button_radio_0".equals(tag)) {
          return new CardButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_radio is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_retry_0".equals(tag)) {
          return new RetryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_verify_sms_0".equals(tag)) {
          // layout_verify_sms builds LayoutVerifySmsBinding2, and layout_verify_sms_home at code
          // 119 builds LayoutVerifySmsHomeBinding. The _home tag is longer, and exact equality
          // keeps the two from matching each other.
          return new LayoutVerifySmsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_sms is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_verify_sms_home_0".equals(tag)) {
          return new LayoutVerifySmsHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_sms_home is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/popup_activate_service_0".equals(tag)) {
          return new ContentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_activate_service is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/popup_calendar_0".equals(tag)) {
          return new CalendarViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_calendar is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/popup_email_0".equals(tag)) {
          return new PopupEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_email is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/popup_picker_photo_0".equals(tag)) {
          return new PopupPickerPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_picker_photo is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/popup_pseudoname_0".equals(tag)) {
          return new PseudoFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pseudoname is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/popup_wheel_0".equals(tag)) {
          // popup_wheel and popup_wheel_result, codes 125 and 126, are the last two cases. Their
          // tags differ only by the _result part, and the full-string comparison keeps them apart.
          return new LuckyWheelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wheel is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/popup_wheel_result_0".equals(tag)) {
          return new PopupWheelResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wheel_result is invalid. Received: " + tag);
      }
      // Any code outside 101 to 126 lands here, including 0 and any code from the lower groups if
      // this method is called directly.
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 stands for "no layout". Returning here on null also avoids touching InnerLayoutIdLookup,
      // so a null tag never causes the map to be built.
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the holder class and fills the
    // map. The 126 entries are therefore built only when a tag lookup is first needed, and the JVM
    // runs that initialization once even if several threads call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. An unknown tag, such as one whose suffix is not _0,
    // returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the single mapper it will hold, and each call creates a new list and a
    // new mapper object.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is named with its full package because its simple name is the same
    // as this class's name, and an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-id map. Because the map lives here and not in the outer class, it is
   * built only when getLayoutId first needs it, while layoutCodes is filled as soon as the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the strings the switch cases compare against, and each one maps to the
     * resource id, not to the dense code. The initial capacity of 126 matches the number of
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

    static {
      // Entries follow the same order as layoutCodes. A layout added there needs a key here too;
      // otherwise getLayoutId would return 0 for its tag even though getDataBinder accepts the
      // view.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/bottom_sheet_banner_0", R.layout.bottom_sheet_banner);
      sKeys.put("layout/bottom_sheet_booked_lines_history_0", R.layout.bottom_sheet_booked_lines_history);
      sKeys.put("layout/bottom_sheet_delete_0", R.layout.bottom_sheet_delete);
      sKeys.put("layout/bottom_sheet_list_0", R.layout.bottom_sheet_list);
      sKeys.put("layout/fragment__book_line_0", R.layout.fragment__book_line);
      sKeys.put("layout/fragment_actualites_0", R.layout.fragment_actualites);
      sKeys.put("layout/fragment_actualites_details_0", R.layout.fragment_actualites_details);
      sKeys.put("layout/fragment_add_complaint_0", R.layout.fragment_add_complaint);
      sKeys.put("layout/fragment_add_line_0", R.layout.fragment_add_line);
      sKeys.put("layout/fragment_auth_connexion_0", R.layout.fragment_auth_connexion);
      sKeys.put("layout/fragment_auth_forgot_password1_0", R.layout.fragment_auth_forgot_password1);
      sKeys.put("layout/fragment_auth_forgot_password3_0", R.layout.fragment_auth_forgot_password3);
      sKeys.put("layout/fragment_auth_login_0", R.layout.fragment_auth_login);
      sKeys.put("layout/fragment_auth_sign_up_step1_0", R.layout.fragment_auth_sign_up_step1);
      sKeys.put("layout/fragment_auth_sign_up_step3_0", R.layout.fragment_auth_sign_up_step3);
      sKeys.put("layout/fragment_booking_lines_0", R.layout.fragment_booking_lines);
      sKeys.put("layout/fragment_boutiques_0", R.layout.fragment_boutiques);
      sKeys.put("layout/fragment_cadeaux_0", R.layout.fragment_cadeaux);
      sKeys.put("layout/fragment_call_historic_0", R.layout.fragment_call_historic);
      sKeys.put("layout/fragment_can_0", R.layout.fragment_can);
      sKeys.put("layout/fragment_can_calendrier_0", R.layout.fragment_can_calendrier);
      sKeys.put("layout/fragment_can_pronostic_0", R.layout.fragment_can_pronostic);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_classement_0", R.layout.fragment_classement);
      sKeys.put("layout/fragment_classement_joueur_0", R.layout.fragment_classement_joueur);
      sKeys.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      sKeys.put("layout/fragment_douaa_0", R.layout.fragment_douaa);
      sKeys.put("layout/fragment_douaa_detail_0", R.layout.fragment_douaa_detail);
      sKeys.put("layout/fragment_factures_0", R.layout.fragment_factures);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_forfait_0", R.layout.fragment_forfait);
      sKeys.put("layout/fragment_historic_0", R.layout.fragment_historic);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_jeux_0", R.layout.fragment_jeux);
      sKeys.put("layout/fragment_jeux_webview_0", R.layout.fragment_jeux_webview);
      sKeys.put("layout/fragment_line_0", R.layout.fragment_line);
      sKeys.put("layout/fragment_list_boutiques_0", R.layout.fragment_list_boutiques);
      sKeys.put("layout/fragment_loyalty_points_0", R.layout.fragment_loyalty_points);
      sKeys.put("layout/fragment_maps_boutiques_0", R.layout.fragment_maps_boutiques);
      sKeys.put("layout/fragment_matchs_0", R.layout.fragment_matchs);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_promo_0", R.layout.fragment_promo);
      sKeys.put("layout/fragment_pronostic_0", R.layout.fragment_pronostic);
      sKeys.put("layout/fragment_proostic_jour_0", R.layout.fragment_proostic_jour);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_detail_0", R.layout.fragment_quiz_detail);
      // The last layout of switch group 0 and, just below it, the first of group 1. This map is
      // flat and does not use the groups.
      sKeys.put("layout/fragment_quiz_result_0", R.layout.fragment_quiz_result);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_card_0", R.layout.fragment_recharge_card);
      sKeys.put("layout/fragment_recharge_credit_card_0", R.layout.fragment_recharge_credit_card);
      sKeys.put("layout/fragment_recharge_historic_0", R.layout.fragment_recharge_historic);
      sKeys.put("layout/fragment_recharge_my_line_0", R.layout.fragment_recharge_my_line);
      sKeys.put("layout/fragment_recharge_other_line_0", R.layout.fragment_recharge_other_line);
      sKeys.put("layout/fragment_recharge_other_line_v2_0", R.layout.fragment_recharge_other_line_v2);
      sKeys.put("layout/fragment_recharge_web_view_0", R.layout.fragment_recharge_web_view);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_transfert_0", R.layout.fragment_transfert);
      sKeys.put("layout/fragment_transfert_historic_0", R.layout.fragment_transfert_historic);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/header_0", R.layout.header);
      sKeys.put("layout/header_can_0", R.layout.header_can);
      sKeys.put("layout/header_pronostic_0", R.layout.header_pronostic);
      sKeys.put("layout/item_actualites_0", R.layout.item_actualites);
      sKeys.put("layout/item_balance_0", R.layout.item_balance);
      sKeys.put("layout/item_booked_line_history_0", R.layout.item_booked_line_history);
      sKeys.put("layout/item_boutiques_0", R.layout.item_boutiques);
      sKeys.put("layout/item_calendrier_0", R.layout.item_calendrier);
      sKeys.put("layout/item_calendrier_ramadan_0", R.layout.item_calendrier_ramadan);
      sKeys.put("layout/item_chat_left_0", R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", R.layout.item_chat_right);
      sKeys.put("layout/item_classement_groupe_phase_final_0", R.layout.item_classement_groupe_phase_final);
      sKeys.put("layout/item_classement_groupe_phase_groupe_0", R.layout.item_classement_groupe_phase_groupe);
      sKeys.put("layout/item_classement_joueur_0", R.layout.item_classement_joueur);
      sKeys.put("layout/item_classement_phase_final_0", R.layout.item_classement_phase_final);
      sKeys.put("layout/item_classement_phase_groupe_0", R.layout.item_classement_phase_groupe);
      sKeys.put("layout/item_complaint_0", R.layout.item_complaint);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_douaa_0", R.layout.item_douaa);
      sKeys.put("layout/item_douaa_detail_0", R.layout.item_douaa_detail);
      sKeys.put("layout/item_factures_0", R.layout.item_factures);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_gerer_lignes_0", R.layout.item_gerer_lignes);
      sKeys.put("layout/item_goal_0", R.layout.item_goal);
      // The key keeps the layout's own _2 before the _0 ending, so item_goal and item_goal_2
      // remain distinct keys here, just as they are distinct cases at codes 89 and 90.
      sKeys.put("layout/item_goal_2_0", R.layout.item_goal_2);
      sKeys.put("layout/item_historic_call_0", R.layout.item_historic_call);
      sKeys.put("layout/item_historic_recharge_0", R.layout.item_historic_recharge);
      sKeys.put("layout/item_jeux_0", R.layout.item_jeux);
      sKeys.put("layout/item_loyalty_points_0", R.layout.item_loyalty_points);
      sKeys.put("layout/item_menu_popup_0", R.layout.item_menu_popup);
      sKeys.put("layout/item_multi_line_0", R.layout.item_multi_line);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_number_to_recharge_0", R.layout.item_number_to_recharge);
      // item_product (code 100, group 1) and item_product_parent (code 101, group 2) sit next to
      // each other here, although getDataBinder handles them in different methods.
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_parent_0", R.layout.item_product_parent);
      sKeys.put("layout/item_product_recharge_0", R.layout.item_product_recharge);
      sKeys.put("layout/item_promo_0", R.layout.item_promo);
      sKeys.put("layout/item_pronostic_jour_0", R.layout.item_pronostic_jour);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_question_quiz_0", R.layout.item_question_quiz);
      sKeys.put("layout/item_quiz_0", R.layout.item_quiz);
      sKeys.put("layout/item_recharge_plan_0", R.layout.item_recharge_plan);
      sKeys.put("layout/item_recharge_plan_child_0", R.layout.item_recharge_plan_child);
      sKeys.put("layout/item_reservation_lignes_0", R.layout.item_reservation_lignes);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_theme_quiz_0", R.layout.item_theme_quiz);
      sKeys.put("layout/item_transfer_0", R.layout.item_transfer);
      sKeys.put("layout/item_type_etat_0", R.layout.item_type_etat);
      sKeys.put("layout/layout_button_radio_0", R.layout.layout_button_radio);
      sKeys.put("layout/layout_retry_0", R.layout.layout_retry);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_verify_sms_0", R.layout.layout_verify_sms);
      sKeys.put("layout/layout_verify_sms_home_0", R.layout.layout_verify_sms_home);
      sKeys.put("layout/popup_activate_service_0", R.layout.popup_activate_service);
      sKeys.put("layout/popup_calendar_0", R.layout.popup_calendar);
      sKeys.put("layout/popup_email_0", R.layout.popup_email);
      sKeys.put("layout/popup_picker_photo_0", R.layout.popup_picker_photo);
      sKeys.put("layout/popup_pseudoname_0", R.layout.popup_pseudoname);
      sKeys.put("layout/popup_wheel_0", R.layout.popup_wheel);
      // popup_wheel_result, code 126 in layoutCodes, is the final entry. The map holds 126 keys,
      // one per layout, with no duplicates, so every tag accepted by a switch case resolves back
      // to its resource id.
      sKeys.put("layout/popup_wheel_result_0", R.layout.popup_wheel_result);
    }
  }
}
