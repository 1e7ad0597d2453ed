package com.veltabex.mask.export;

/**
 * A separate class name, presumably for the manifest entry, that keeps the base class's behaviour.
 */
public final class ExportKeepAliveService extends com.veltabex.mask.background.ExportKeepAliveService {
}
