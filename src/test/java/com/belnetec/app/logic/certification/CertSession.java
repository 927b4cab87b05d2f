package com.belnetec.app.logic.certification;

import static com.belnetec.app.AppHost.fragment;
import static com.belnetec.app.SignedInBackend.backend;
import static com.belnetec.app.SignedInBackend.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnetec.app.AppInitManager;
import com.belnetec.app.SignedInBackend;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.SpUtils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.picture.lib.crop.CropActivity;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

/**
 * Test helper of the certification part, beside SignedInBackend (the backend started before the app's own
 * Week8Application): signs a seed user in after the privacy terms, opens the screen that the previous one started,
 * and takes and picks the pictures the steps ask for.
 */
public final class CertSession {

    private CertSession() {
    }

    /**
     * The seed user signed in: the privacy terms agreed at the first start, then as the login leaves it (a session
     * on the server, the token kept, the profile stored).
     */
    public static void signIn(String userId) {
        SpUtils.getPreferences().putBoolean("protocol", true);
        AppConfigure.setUserAgreePrivacy(true);
        AppInitManager.initOtherPartySDK(RuntimeEnvironment.getApplication());
        SignedInBackend.signIn(userId);
    }

    /** The intent of the screen of this type that the program started (waiting for it), as it built it. */
    public static Intent started(Class<? extends Activity> type) {
        return started(intent -> intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName()));
    }

    /** The intent the program started that passes the test (waiting for it). */
    public static Intent started(Predicate<Intent> test) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (test.test(intent)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The user chooses the picture in the system's picker that the screen opened. */
    public static void choose(Activity host, File file) {
        Intent picker = started(intent -> Intent.ACTION_GET_CONTENT.equals(intent.getAction()));
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * The user takes the photo on the camera screen of this type that the program started (the host's stand-in camera
     * lets the user choose the picture); the camera, once its next button shows.
     */
    public static <A extends Activity> ActivityController<A> takePhoto(Class<A> type, File picture) {
        ActivityController<A> camera = Robolectric.buildActivity(type, started(type)).setup();
        camera.get().findViewById(R.id.iv_take_photo).performClick();
        choose(camera.get(), picture);
        View next = camera.get().findViewById(R.id.bt_next);
        idleUntil(() -> next.getVisibility() == View.VISIBLE);
        return camera;
    }

    /** Opens the screen of this type that was started, with the program's intent. */
    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The certification centre, opened as the program opens it (JumpUtil's "audit"). */
    public static CertificationCenterActivity openCentre() {
        assertTrue(JumpUtil.jump(RuntimeEnvironment.getApplication(), "7", "2", "urlPrefix=audit", null));
        return open(CertificationCenterActivity.class);
    }

    /** The centre's certification button, once it reads the label (the centre's page comes with the record). */
    public static TextView certifyButton(Activity centre, String label) {
        TextView button = view(centre, R.id.bt_real_person_certification);
        idleUntil(() -> label.contentEquals(button.getText()));
        return button;
    }

    /** The view of the screen once it is there (the certification centre's page comes with the record). */
    public static <V extends View> V view(Activity screen, int id) {
        idleUntil(() -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    /** The dialog of this type that the screen shows, in its fragment manager or one of its fragments'. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        idleUntil(() -> fragment(manager, type) != null);
        return fragment(manager, type);
    }

    /** A picture on the phone: a plain colour of the given size. */
    public static File picture(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The user picks the picture in the picture picker that the screen shows (the host lacks the
     * phone's gallery, so the picture is put in the picker's selection) and confirms the crop
     * screen that follows; its answer goes back to the screen that started it.
     */
    public static void pickAndCrop(AppCompatActivity host, File file) {
        PictureSelectorDialog picker = shown(host.getSupportFragmentManager(), PictureSelectorDialog.class);
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(120);
        media.setHeight(160);
        picker.getSelectedResult().add(media);
        picker.onComplete();
        Intent cropIntent = started(CropActivity.class);
        ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup();
        // The crop screen loads the picture in the background: confirm once it can crop.
        View confirm = crop.get().findViewById(com.belnetec.picture.lib.R.id.iv_confirm);
        idleUntil(() -> {
            if (!crop.get().isFinishing() && confirm.isEnabled()) {
                confirm.performClick();
            }
            return crop.get().isFinishing();
        });
        shadowOf(host).receiveResult(cropIntent, shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
    }

    /** The album's cell that adds a photo. */
    private static View addCell(RecyclerView album) {
        for (int i = 0; i < album.getChildCount(); i++) {
            View child = album.getChildAt(i);
            if (((ModifyInfoAlbumAdapter) album.getAdapter()).getItemViewType(album.getChildAdapterPosition(child)) == -1) {
                return child;
            }
        }
        return null;
    }

    /** The user adds photos through the album's add cell: its menu, the picker and the crop screen; each is uploaded. */
    public static void addPhotos(AppCompatActivity host, RecyclerView album, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            idleUntil(() -> addCell(album) != null);
            addCell(album).performClick();
            BottomTipDialog menu = shown(host.getSupportFragmentManager(), BottomTipDialog.class);
            RecyclerView items = menu.requireView().findViewById(R.id.recycler);
            idleUntil(() -> items.getAdapter().getItemCount() > 0);
            // The sheet's window is not laid out again here once its items have come: lay the list out.
            items.measure(View.MeasureSpec.makeMeasureSpec(items.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            items.layout(0, 0, items.getMeasuredWidth(), items.getMeasuredHeight());
            items.getChildAt(0).performClick();
            int files = backend.store().files.size();
            pickAndCrop(host, picture("photo" + i + ".png", Color.rgb(40, 120 + 40 * i, 200)));
            idleUntil(() -> backend.store().files.size() > files);
        }
    }
}
