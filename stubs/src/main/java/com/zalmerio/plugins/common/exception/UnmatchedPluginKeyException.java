// Stand-in for the ZalmeRio host's plug-in SDK.
package com.zalmerio.plugins.common.exception;

public class UnmatchedPluginKeyException extends Exception
{
}
