// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator of ConvenientBanner
// (Bigkoo), which is not served by Maven Central.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new Holder for each banner page view.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
