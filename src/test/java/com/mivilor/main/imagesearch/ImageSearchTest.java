package com.mivilor.main.imagesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The picture search as far as the device goes: the camera (Robolectric's) shows its preview, the
 * person picks a kind of goods and takes the picture, which the screen keeps. The cropping that
 * comes next is another app of the device, and the recognition service is outside the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSearchTest {

    @Test
    public void aPictureTakenForAKindOfGoodsIsKept() throws Exception {
        ImageSearchActivity activity = Robolectric.buildActivity(ImageSearchActivity.class).setup().get();
        // The device hands the screen its camera surface.
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.camera_surfaceview);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        java.lang.reflect.Field cameraField = CameraController.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(CameraController.getInstance());
        ShadowCamera shadowCamera = shadowOf(camera);
        assertTrue(shadowCamera.isPreviewing());

        activity.findViewById(R.id.camera_personalcare_linear).performClick();
        assertEquals("个护", ((Button) activity.findViewById(R.id.camera_type_btn)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_operate_relative).getVisibility());

        activity.findViewById(R.id.camera_submit_btn).performClick();
        assertTrue(shadowCamera.hasRequestedAutoFocus());
        shadowCamera.invokeAutoFocusCallback(true, camera);
        long end = System.currentTimeMillis() + 10000L;
        while (!"图片拍摄完成,点击使用".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
        assertEquals("图片拍摄完成,点击使用", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(activity.imagePath).exists());
        assertTrue(activity.cropPending);
    }
}
