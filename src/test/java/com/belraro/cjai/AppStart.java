package com.belraro.cjai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraro.cjai.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start on this machine (not part of the test run; the README says how to run it):
 * the stub API server, then MainActivity launched as its host would, through the manifest's App.
 * It prints what the first screen shows and saves a screenshot to target/first-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends StubServerTest {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView models = activity.findViewById(R.id.hot_list_view);
        waitFor(() -> App.userInfo != null && models.getAdapter() != null && models.getAdapter().getItemCount() > 0);
        Thread.sleep(1000);
        waitFor(() -> true);
        console.println("tab: " + activity.getCurrentIndex() + " (home)");
        for (int i = 0; i < models.getChildCount(); i++) {
            console.println("model: " + ((TextView) models.getChildAt(i).findViewById(R.id.tv_hot_title)).getText());
        }
        console.println("user id: " + App.userInfo.getId() + ", VIP: " + App.isVip);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        console.println("screenshot: target/first-screen.png");
    }
}
