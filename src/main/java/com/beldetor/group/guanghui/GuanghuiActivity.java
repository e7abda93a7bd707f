/*
 * Subclasses WelcomeActivity; initCustomerClasses only delegates to the inherited implementation.
 */
package com.beldetor.group.guanghui;

import com.beldetor.activity.WelcomeActivity;

public class GuanghuiActivity extends WelcomeActivity {



    @Override
    public void initCustomerClasses() {
        super.initCustomerClasses();
    }
}
