/*
 * Exposes a factory that builds a new DialogHelper through its no-argument constructor.
 */
package com.pridanor.chat.activity

import com.pridanor.chat.view.DialogHelper

internal val ChatPanelFactory: () -> DialogHelper = ::DialogHelper
