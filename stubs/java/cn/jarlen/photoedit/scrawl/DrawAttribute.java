// Stand-in for cn.jarlen.photoedit's DrawAttribute (the library has no published build): the
// pen kinds the app picks from.
package cn.jarlen.photoedit.scrawl;

public class DrawAttribute {

    public enum DrawStatus {
        /** A brush image stamped along the finger's path in the pen colour. */
        PEN_WATER
    }
}
