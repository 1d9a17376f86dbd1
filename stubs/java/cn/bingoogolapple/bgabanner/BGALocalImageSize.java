// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), which no registry serves here (cn.bingoogolapple:bga-banner
// 2.2.6 and 2.2.4 not found): only the members this app calls, written from its callers (GuideActivity).
package cn.bingoogolapple.bgabanner;

/**
 * The size limit for decoding local pictures; the app passes none (null), so pictures show at their own size.
 */
public class BGALocalImageSize {
}
