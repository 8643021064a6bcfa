package com.fenlenex.file.util;

import com.fenlenex.domain.AliAccessKey;
import com.fenlenex.utils.AbstractAliAccessUtils;

public class OSSUtils extends AbstractAliAccessUtils {

    /**
     * Neither constructor sets this, so every instance gets the same endpoint.
     */
    String endpoint = "http://oss-cn-shanghai.aliyuncs.com";

    public OSSUtils() {
        super();
    }

    /**
     * Only forwards the key to the superclass; this class stores no copy.
     */
    public OSSUtils(AliAccessKey aliAccessKey) {
        super(aliAccessKey);
    }

    public boolean createBucket(String bucketName){

        return true;

    }


}
