/*
 * Holds the fail and success car counts as plain ints that read 0 until set and are not derived
 * from any list here.
 */
package com.beldetor.entity.vehiclesync;

public class SyncCarTabCount {
    private int failCarCount;

    private int successCarCount;

    public int getFailCarCount() {
        return failCarCount;
    }

    public void setFailCarCount(int failCarCount) {
        this.failCarCount = failCarCount;
    }

    public int getSuccessCarCount() {
        return successCarCount;
    }

    public void setSuccessCarCount(int successCarCount) {
        this.successCarCount = successCarCount;
    }
}
