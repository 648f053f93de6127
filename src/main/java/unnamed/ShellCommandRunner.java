package unnamed;

import java.io.IOException;

/**
 * After the account log-off the app's own data is wiped: execCommand(packageName) asks the package manager
 * ("pm clear <package>") to clear it, as the phone's shell does. Where no package manager runs (not a phone),
 * nothing is cleared and false comes back.
 */
public final class ShellCommandRunner {
    private ShellCommandRunner() {
    }

    public static boolean execCommand(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"pm", "clear", packageName});
            return process.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
