/*
 * Decodes SVGA animations from the app's assets or from a URL through the shared SVGAParser and
 * plays them on the held SVGAImageView. Each load method first initialises the shared parser with
 * the stored context, then decodes, and the result arrives in a ParseCompletion callback. The
 * callback sets the video item and loop count, then either steps to frame 0 and plays or starts
 * the animation with a finish callback. Decode errors are ignored, apart from a log line in the
 * listener variant.
 */
package com.pridanor.commonlib.widget.im

import android.content.Context
import com.pridanor.commonlib.listener.SvgaPlayCallback
import com.pridanor.commonlib.listener.SvgaPlayCallback.SvgaFinishListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import me.goldze.mvvmhabit.utils.KLog
import java.net.URL

class SvgaLoader {
    /**
     * Readable from outside but set only by the constructor; when it is null, every view call
     * below is skipped through the safe calls.
     */
    var svgaView: SVGAImageView? = null
        private set
    private var context: Context? = null

    constructor(svgaView: SVGAImageView?, context: Context?) {
        this.svgaView = svgaView
        this.context = context
    }


    fun loadAsset(str: String, isLoopCount: Boolean) {
        val parser = SVGAParser.shareParser()
        // Throws NullPointerException if the loader was built with a null context; init must run
        // before decoding.
        parser.init(context!!)
        SVGAParser.shareParser().decodeFromAssets(str, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaView?.setVideoItem(videoItem)

                // isLoopCount true gives 0, which the player treats as looping without end; false
                // gives 1, so the animation plays once.
                svgaView?.setLoops(if (isLoopCount) 0 else 1)
                // Jumps to the first frame and, with true, starts playing from there.
                svgaView?.stepToFrame(0, true)
            }

            override fun onError() {

            }

        })
    }

    /**
     * Always plays exactly once, and the listener is reached through SvgaPlayCallback when
     * playback finishes.
     */
    fun loadUrlWithListener(str: String, listener: SvgaFinishListener) {
        val parser = SVGAParser.shareParser()
        parser.init(context!!)
        // URL(str) throws MalformedURLException right away for a malformed string, before any
        // decoding or callback.
        SVGAParser.shareParser().decodeFromURL(URL(str), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaView?.setVideoItem(videoItem)

                svgaView?.setLoops(1)
                // Clear fill mode blanks the view after the last frame instead of holding it.
                svgaView?.setFillMode(SVGAImageView.FillMode.Clear)
                svgaView?.setCallback(SvgaPlayCallback(svgaView, listener))
                svgaView?.startAnimation()

            }

            override fun onError() {
                KLog.d("-----svga error")

            }

        })
    }


    /**
     * Same flow as loadAsset, but the animation is fetched from the network.
     */
    fun loadUrl(str: String, isLoopCount: Boolean) {
        val parser = SVGAParser.shareParser()
        parser.init(context!!)
        SVGAParser.shareParser().decodeFromURL(URL(str), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaView?.setVideoItem(videoItem)

                svgaView?.setLoops(if (isLoopCount) 0 else 1)
                svgaView?.stepToFrame(0, true)

            }

            override fun onError() {
            }

        })
    }
}
