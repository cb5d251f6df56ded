// Stand-in for the ZalmeRio host's plug-in SDK.
package com.zalmerio.plugins.common.interfaces.datasources.impl;

public class DataSourceLogType
{
}
