/*
 * Maps layout resource ids and root-view tags to this library's data binding classes for the
 * androidx data binding runtime. A static table turns each of thirteen R.layout ids into a small
 * local constant. getDataBinder switches on that constant, checks that the root view's tag equals
 * the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId does the
 * reverse, from tag to R.layout id, through a nested holder class. collectDependencies returns six
 * further mappers, so layouts from other modules can be resolved too.
 */
package com.belnetec.picture.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.databinding.ActivityCropBindingImpl;
import com.belnetec.picture.lib.databinding.BottomPictureSelectBindingImpl;
import com.belnetec.picture.lib.databinding.FragmentCropBindingImpl;
import com.belnetec.picture.lib.databinding.ItemFolderAlbumBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPictureAlbumFolderBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPictureCameraBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPictureGridBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPicturePreviewBindingImpl;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBindingImpl;
import com.belnetec.picture.lib.databinding.ListVideoItemNormalBindingImpl;
import com.belnetec.picture.lib.databinding.PictureWindowFullFolderBindingImpl;
import com.belnetec.picture.lib.databinding.SimilarityBurnViewBindingImpl;
import com.belnetec.picture.lib.databinding.VideoLayoutCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this library's layouts".
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_BOTTOMPICTURESELECT = 2;

  private static final int LAYOUT_FRAGMENTCROP = 3;

  private static final int LAYOUT_ITEMFOLDERALBUM = 4;

  private static final int LAYOUT_ITEMPICTUREALBUMFOLDER = 5;

  private static final int LAYOUT_ITEMPICTURECAMERA = 6;

  private static final int LAYOUT_ITEMPICTUREGRID = 7;

  private static final int LAYOUT_ITEMPICTUREPREVIEW = 8;

  private static final int LAYOUT_ITEMSMALLPICTUREPREVIEW = 9;

  private static final int LAYOUT_LISTVIDEOITEMNORMAL = 10;

  private static final int LAYOUT_PICTUREWINDOWFULLFOLDER = 11;

  private static final int LAYOUT_SIMILARITYBURNVIEW = 12;

  private static final int LAYOUT_VIDEOLAYOUTCOVER = 13;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 13 matches the
   * thirteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout needs four matching pieces: a constant, an entry here, a switch case and a tag
    // entry in InnerLayoutIdLookup. If one is missing, that layout resolves to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picture_select, LAYOUT_BOTTOMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_album, LAYOUT_ITEMFOLDERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_album_folder, LAYOUT_ITEMPICTUREALBUMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_camera, LAYOUT_ITEMPICTURECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_grid, LAYOUT_ITEMPICTUREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_preview, LAYOUT_ITEMPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture_preview, LAYOUT_ITEMSMALLPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_item_normal, LAYOUT_LISTVIDEOITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_window_full_folder, LAYOUT_PICTUREWINDOWFULLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similarity_burn_view, LAYOUT_SIMILARITYBURNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_cover, LAYOUT_VIDEOLAYOUTCOVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a layout id absent from the table gives 0, skips the switch and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          // Only the _0 tag is accepted. Any other tag for a known layout, such as
          // "layout/activity_crop_1", throws with the received tag in the message.
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPICTURESELECT: {
          if ("layout/bottom_picture_select_0".equals(tag)) {
            return new BottomPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDERALBUM: {
          if ("layout/item_folder_album_0".equals(tag)) {
            return new ItemFolderAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREALBUMFOLDER: {
          if ("layout/item_picture_album_folder_0".equals(tag)) {
            return new ItemPictureAlbumFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_album_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURECAMERA: {
          if ("layout/item_picture_camera_0".equals(tag)) {
            return new ItemPictureCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREGRID: {
          if ("layout/item_picture_grid_0".equals(tag)) {
            return new ItemPictureGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREPREVIEW: {
          if ("layout/item_picture_preview_0".equals(tag)) {
            return new ItemPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLPICTUREPREVIEW: {
          if ("layout/item_small_picture_preview_0".equals(tag)) {
            return new ItemSmallPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOITEMNORMAL: {
          if ("layout/list_video_item_normal_0".equals(tag)) {
            return new ListVideoItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREWINDOWFULLFOLDER: {
          if ("layout/picture_window_full_folder_0".equals(tag)) {
            return new PictureWindowFullFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_window_full_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARITYBURNVIEW: {
          if ("layout/similarity_burn_view_0".equals(tag)) {
            return new SimilarityBurnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similarity_burn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTCOVER: {
          if ("layout/video_layout_cover_0".equals(tag)) {
            return new VideoLayoutCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_cover is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the thirteen
    // local ids has a case that either returns or throws.
    return null;
  }

  /**
   * No case exists for several root views, so this overload returns null after its checks. It
   * still throws when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/item_picture_grid_0" gives
    // R.layout.item_picture_grid.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on each call; the capacity of 6 matches the six
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Its keys have to stay
   * identical to the strings compared in getDataBinder, or getLayoutId returns 0 for a layout that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/bottom_picture_select_0", R.layout.bottom_picture_select);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/item_folder_album_0", R.layout.item_folder_album);
      sKeys.put("layout/item_picture_album_folder_0", R.layout.item_picture_album_folder);
      sKeys.put("layout/item_picture_camera_0", R.layout.item_picture_camera);
      sKeys.put("layout/item_picture_grid_0", R.layout.item_picture_grid);
      sKeys.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      sKeys.put("layout/item_small_picture_preview_0", R.layout.item_small_picture_preview);
      sKeys.put("layout/list_video_item_normal_0", R.layout.list_video_item_normal);
      sKeys.put("layout/picture_window_full_folder_0", R.layout.picture_window_full_folder);
      sKeys.put("layout/similarity_burn_view_0", R.layout.similarity_burn_view);
      sKeys.put("layout/video_layout_cover_0", R.layout.video_layout_cover);
    }
  }
}
