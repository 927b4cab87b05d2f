package com.belnetec.app.widget.header.waterdrop;
public class WaterDropHeader extends com.scwang.smart.refresh.header.MaterialHeader {
    public WaterDropHeader(android.content.Context c) { super(c); }
}
