package netstatus;

import network.NetworkNode;

import common.AppUtil;

public class SpeedCompare {
    /**
     * A null or unresolved first node is never faster. Otherwise a null or unresolved second node
     * always loses. Equal speeds count as not faster.
     */
    public static boolean isFasterThan(NetworkNode node1, NetworkNode node2) {
        if (node1 == null) return false;
        if (node2 == null) return true;

        String host1 = AppUtil.resolveHost(
            node1.address, node1.name
        );
        String host2 = AppUtil.resolveHost(
            node2.address, node2.name
        );

        if (host1 == null) return false;
        if (host2 == null) return true;

        SpeedCache.SpeedInfo speed1 = SpeedCache.getInstance().getSpeed(host1);
        SpeedCache.SpeedInfo speed2 = SpeedCache.getInstance().getSpeed(host2);
        return (speed2.speed < speed1.speed);
    }
}
