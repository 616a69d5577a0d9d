// Stand-in for the app's fork of ConvenientBanner (com.bigkoo.convenientbanner), which is not served.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Holder createHolder();
}
