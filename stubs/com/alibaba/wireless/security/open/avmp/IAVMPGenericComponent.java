// Stand-in for Alibaba's SecurityGuard SDK (not served): MainActivity only declares a field of
// the nested instance type.
package com.alibaba.wireless.security.open.avmp;

public interface IAVMPGenericComponent {
    interface IAVMPGenericInstance {
    }
}
