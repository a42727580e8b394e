// Stand-in for Play Billing Library's QueryProductDetailsParams (com.android.billingclient:billing is not served).
package com.android.billingclient.api;

import java.util.List;

/**
 * The products asked about; the stand-in store sells nothing, so it answers every query with no
 * details and keeps none of them.
 */
public final class QueryProductDetailsParams {

    private QueryProductDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setProductList(List<Product> productList) {
            return this;
        }

        public QueryProductDetailsParams build() {
            // Builds with no products; Play Billing's build throws IllegalArgumentException for an
            // empty product list.
            return new QueryProductDetailsParams();
        }
    }

    public static final class Product {
        private Product() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setProductId(String productId) {
                return this;
            }

            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                return new Product();
            }
        }
    }
}
