// [lib] Stand-in for blockstore.BlockStoreFeatures (= Block Store's Feature constants the calls need).
package blockstore;

import features.ApiFeature;

public final class BlockStoreFeatures {
    private BlockStoreFeatures() {}

    public static final ApiFeature SIGN_IN = new ApiFeature("auth_blockstore_retrieve", 1);
    public static final ApiFeature DELETE = new ApiFeature("auth_blockstore_delete", 1);
    public static final ApiFeature SAVE = new ApiFeature("auth_blockstore_store", 1);
}
