// Stand-in for SVGAPlayer's SVGAVideoEntity (not the library): the undecoded bytes of one SVGA
// file. The animation is not rendered here, so it counts as a fixed number of frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getFrames() {
        return 30;
    }
}
