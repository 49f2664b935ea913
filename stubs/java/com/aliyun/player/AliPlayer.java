// Stand-in for the Aliyun player SDK's AliPlayer (com.aliyun.player), which is not served.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
