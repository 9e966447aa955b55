package com.caltato.paipai.bean.my;

//交易记录
public class DealDetailsPre {

}
