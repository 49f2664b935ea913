package app.styleable;

/**
 * Holds fixed groups of integer attribute ids. Every array keeps its ids in ascending order.
 * Inserting or removing an entry shifts the position of every later one.
 */
public final class AppStyleable {

    /**
     * The arrays are public static final, but only the references are final. Any caller can
     * overwrite entries, and the change is seen everywhere.
     */
    public static final int[] attrsGroupA={
            2130969532,
            2130969533
    };

    public static final int[] attrsGroupB={
            2130968678,
            2130968694,
            2130968696,
            2130969274,
            2130969622,
            2130969677,
            2130970268
    };

    public static final int[] attrsGroupC={
            2130968687,
            2130969120,
            2130969402,
            2130969405,
            2130969407,
            2130969408,
            2130969411,
            2130969423,
            2130969424,
            2130969425,
            2130969443,
            2130969634
    };

    public static final int[] attrsGroupD={
            16843840,
            2130968687,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968729,
            2130968730,
            2130968731,
            2130969244,
            2130969878,
            2130969881
    };

    /**
     * Several ids here, such as 2130969878 and 2130969881, also appear in groups D, L, Q and Z.
     * Editing one copy does not change the others.
     */
    public static final int[] attrsGroupE={
            16842804,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968866,
            2130968867,
            2130968868,
            2130968869,
            2130968871,
            2130968872,
            2130968873,
            2130968875,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968886,
            2130968887,
            2130968888,
            2130968890,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968931,
            2130969135,
            2130969265,
            2130969277,
            2130969282,
            2130969841,
            2130969878,
            2130969881,
            2130969897,
            2130970115,
            2130970124
    };

    public static final int[] attrsGroupF={
            2130968865,
            2130968882,
            2130968883,
            2130968884,
            2130969872,
            2130969917,
            2130969919
    };

    /**
     * Group H holds the first entry of this group.
     */
    public static final int[] attrsGroupG={
            2130968721,
            2130968722
    };

    public static final int[] attrsGroupH={
            2130968721
    };

    public static final int[] attrsGroupI={
            2130969419,
            2130969549
    };

    public static final int[] attrsGroupJ={
            16843017,
            16843264,
            2130969209
    };

    public static final int[] attrsGroupK={
            16843296
    };

    public static final int[] attrsGroupL={
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968687,
            2130968688,
            2130968993,
            2130969120,
            2130969276,
            2130969278,
            2130969279,
            2130969280,
            2130969283,
            2130969284,
            2130969841,
            2130969878,
            2130969881,
            2130970012,
            2130970013
    };

    public static final int[] attrsGroupM={
            16843277,
            2130969035,
            2130969036,
            2130969037,
            2130969038,
            2130969822,
            2130970298,
            2130970299,
            2130970300
    };

    public static final int[] attrsGroupN={
            16843191,
            16843192,
            16843193,
            16843194,
            2130969403,
            2130969412,
            2130969413,
            2130969420,
            2130969421,
            2130969425
    };

    /**
     * Group P holds the same two ids as this group in the same order. The two arrays are separate
     * objects.
     */
    public static final int[] attrsGroupO={
            2130968781,
            2130970263
    };

    public static final int[] attrsGroupP={
            2130968781,
            2130970263
    };

    public static final int[] attrsGroupQ={
            2130969878,
            2130969881
    };

    /**
     * Group S holds these two ids after one extra leading id, so their positions there are one
     * higher.
     */
    public static final int[] attrsGroupR={
            16844159,
            2130969545
    };

    public static final int[] attrsGroupS={
            16842804,
            16844159,
            2130969545
    };

    public static final int[] attrsGroupT={
            2130968728
    };

    public static final int[] attrsGroupU={
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968994,
            2130968995,
            2130968996,
            2130968997,
            2130968998
    };

    public static final int[] attrsGroupV={
            16843039,
            2130968616,
            2130968645,
            2130968684,
            2130968687,
            2130968688,
            2130969120,
            2130969620
    };

    /**
     * The ids run consecutively except that 2130970059 is absent. Each later entry is therefore
     * one position lower than a plain count would give.
     */
    public static final int[] attrsGroupW={
            2130970037,
            2130970038,
            2130970039,
            2130970040,
            2130970041,
            2130970042,
            2130970043,
            2130970044,
            2130970045,
            2130970046,
            2130970047,
            2130970048,
            2130970049,
            2130970050,
            2130970051,
            2130970052,
            2130970053,
            2130970054,
            2130970055,
            2130970056,
            2130970057,
            2130970058,
            2130970060,
            2130970061,
            2130970062
    };

    public static final int[] attrsGroupX={
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969199,
            2130969207,
            2130970084,
            2130970119
    };

    public static final int[] attrsGroupY={
            2130970117
    };

    public static final int[] attrsGroupZ={
            16842766,
            16842906,
            16843088,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968767,
            2130968768,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969126,
            2130969127,
            2130969128,
            2130969129,
            2130969130,
            2130969131,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969769,
            2130969770,
            2130969771,
            2130969790,
            2130969791,
            2130969792,
            2130969878,
            2130969881,
            2130969997,
            2130969998,
            2130969999,
            2130970000,
            2130970001,
            2130970022,
            2130970023,
            2130970024
    };

    public static final int[] attrsGroupUpperA={
            16842804,
            2130969133,
            2130969134
    };

}
