package com.melmevel.wandwork;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ./run's entry point: starts the app's first activity and runs the commands of the file named by -Drun.script. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.onboarding"}) // so wait runs the clock the Parent Lock reads
public class RunScript {
    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        String start = System.getProperty("run.activity", "com.melmevel.wandwork.ui.MainActivity");
        phone.open(start);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("run.script")))) {
            try {
                phone.exec(line);
            } catch (Throwable e) {
                phone.print("! " + line.trim() + ": " + e);
            }
        }
    }
}
