// Stand-in for the Miaodou door SDK's ProguardChecker, which is missing from the tree: only the members MiaodouKeyAgent
// calls.
package com.dalretec.miaodou.sdk.common.util;

/**
 * Tells whether the SDK classes were renamed by an obfuscator: then this class no longer has its own name.
 */
public class ProguardChecker {

    public boolean iAmProguarded() {
        return !"ProguardChecker".equals(getClass().getSimpleName());
    }
}
