package com.renmeza.app;

public final class R {

}
