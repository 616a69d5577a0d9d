package commonutil;

/**
 * Stand-in for the native common-util library's custom usage-tracking setting (upload switch 1/0).
 */
public class HwmUtilCustomParam {
    private int uploadSwitch;

    public int getUploadSwitch() {
        return uploadSwitch;
    }

    public void setUploadSwitch(int uploadSwitch) {
        this.uploadSwitch = uploadSwitch;
    }
}
