package com.alivc.live.core;

import com.alivc.live.AliLiveBeautyInterface;
import com.alivc.live.AliLiveBeautyManager;

import org.webrtc.alirtcInterface.SophonEngine;

/**
 * Remembers the enabled flag and both strengths, because the engine call always takes all three
 * values together.
 */
public class BasicBeauty implements AliLiveBeautyInterface {

    private SophonEngine mSophonEngine = null;

    private boolean enabled = true;
    private float skinBuffingValue = 0.5f;
    private float skinWhitingValue = 0.4f;

    public BasicBeauty(SophonEngine engine) {
        mSophonEngine = engine;
    }

    @Override
    public boolean setBeautyParam(AliLiveBeautyManager.BeautyParam beautyParam, float value) {
        if (beautyParam == null || mSophonEngine == null) {
            return false;
        }

        if (beautyParam == AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing) {
            skinBuffingValue = value;
        } else if (beautyParam == AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting) {
            skinWhitingValue = value;
        }

        // Every call resends the full state, so changing one strength reapplies the other's stored
        // value. An unrecognised param still returns true and just resends the current values.
        mSophonEngine.setBeautyEffect(enabled, skinWhitingValue, skinBuffingValue);
        return true;
    }

    @Override
    public void enable(boolean enable) {
        enabled = enable;
        // Assumes a non-null engine; only setBeautyParam checks for one.
        mSophonEngine.setBeautyEffect(enabled, skinWhitingValue, skinBuffingValue);
    }

    @Override
    public void destroy() {
    }
}
