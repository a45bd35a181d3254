/* Stand-in for RongCloud io.rong.imlib.IRongCoreCallback (not served here): the core operation callback. */
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
