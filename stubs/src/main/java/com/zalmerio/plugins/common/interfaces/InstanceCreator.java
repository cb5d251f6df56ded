// Stand-in for the ZalmeRio host's plug-in SDK.
package com.zalmerio.plugins.common.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InstanceCreator
{
}
