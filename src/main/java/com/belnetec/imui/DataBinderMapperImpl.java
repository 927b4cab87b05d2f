/*
 * Resolves this module's data-binding layouts. getDataBinder turns a layout resource ID into a
 * local number from 1 to 9, checks that the inflated root view carries the expected tag string,
 * and builds the matching binding class. getLayoutId goes the other way, from tag to resource ID.
 * Layouts this mapper does not know give null or 0, and collectDependencies names the mappers of
 * the other modules that are searched for them.
 */
package com.belnetec.imui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.databinding.ImItemChatShareLinkCardMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatBurnAfterRedingBindingImpl;
import com.belnetec.imui.databinding.ItemChatImageBindingImpl;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatVoiceMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatWechatCardMsgBindingImpl;
import com.belnetec.imui.databinding.ItemConversationBindingImpl;
import com.belnetec.imui.databinding.ItemTextMsgBindingImpl;
import com.belnetec.imui.databinding.ViewSendLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_IMITEMCHATSHARELINKCARDMSG = 1;

  private static final int LAYOUT_ITEMCHATBURNAFTERREDING = 2;

  private static final int LAYOUT_ITEMCHATIMAGE = 3;

  private static final int LAYOUT_ITEMCHATTEXTTIPMSG = 4;

  private static final int LAYOUT_ITEMCHATVOICEMSG = 5;

  private static final int LAYOUT_ITEMCHATWECHATCARDMSG = 6;

  private static final int LAYOUT_ITEMCONVERSATION = 7;

  private static final int LAYOUT_ITEMTEXTMSG = 8;

  private static final int LAYOUT_VIEWSENDLOADING = 9;

  /**
   * Filled once when the class loads; the initial capacity of 9 equals the number of layouts put
   * in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Adding a binding layout needs four matching changes: an entry here, a constant above, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_chat_share_link_card_msg, LAYOUT_IMITEMCHATSHARELINKCARDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_burn_after_reding, LAYOUT_ITEMCHATBURNAFTERREDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image, LAYOUT_ITEMCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_tip_msg, LAYOUT_ITEMCHATTEXTTIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_msg, LAYOUT_ITEMCHATVOICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wechat_card_msg, LAYOUT_ITEMCHATWECHATCARDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_msg, LAYOUT_ITEMTEXTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_loading, LAYOUT_VIEWSENDLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_text_msg maps to 8 and reaches the LAYOUT_ITEMTEXTMSG case; a layout
    // from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMITEMCHATSHARELINKCARDMSG: {
          // The tag must equal this exact string; any other value for a known layout throws
          // instead of building a binding for the wrong views.
          if ("layout/im_item_chat_share_link_card_msg_0".equals(tag)) {
            return new ImItemChatShareLinkCardMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_chat_share_link_card_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBURNAFTERREDING: {
          if ("layout/item_chat_burn_after_reding_0".equals(tag)) {
            return new ItemChatBurnAfterRedingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_burn_after_reding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATIMAGE: {
          if ("layout/item_chat_image_0".equals(tag)) {
            return new ItemChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTTIPMSG: {
          if ("layout/item_chat_text_tip_msg_0".equals(tag)) {
            return new ItemChatTextTipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_tip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVOICEMSG: {
          if ("layout/item_chat_voice_msg_0".equals(tag)) {
            return new ItemChatVoiceMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_voice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATWECHATCARDMSG: {
          if ("layout/item_chat_wechat_card_msg_0".equals(tag)) {
            return new ItemChatWechatCardMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_wechat_card_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTMSG: {
          if ("layout/item_text_msg_0".equals(tag)) {
            return new ItemTextMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSENDLOADING: {
          if ("layout/view_send_loading_0".equals(tag)) {
            return new ViewSendLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_send_loading is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, so the caller can try
    // the mappers listed in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives no binding, rather than an index error on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a tagged, known layout still ends in null
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_conversation_0" gives R.layout.item_conversation; an unlisted tag is
    // absent from the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, and it gives "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holders keep these tables from being built until first use; each is filled once by
   * its static block.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against, so both must change
   * together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/im_item_chat_share_link_card_msg_0", R.layout.im_item_chat_share_link_card_msg);
      sKeys.put("layout/item_chat_burn_after_reding_0", R.layout.item_chat_burn_after_reding);
      sKeys.put("layout/item_chat_image_0", R.layout.item_chat_image);
      sKeys.put("layout/item_chat_text_tip_msg_0", R.layout.item_chat_text_tip_msg);
      sKeys.put("layout/item_chat_voice_msg_0", R.layout.item_chat_voice_msg);
      sKeys.put("layout/item_chat_wechat_card_msg_0", R.layout.item_chat_wechat_card_msg);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_text_msg_0", R.layout.item_text_msg);
      sKeys.put("layout/view_send_loading_0", R.layout.view_send_loading);
    }
  }
}
